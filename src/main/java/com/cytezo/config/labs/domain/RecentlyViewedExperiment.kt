/*
 * Singleton experiment id that ExperimentId.entries finds by reflection and remote entries match
 * by id string.
 */
package com.cytezo.config.labs.domain

@Suppress("ClassName")
data object RecentlyViewedExperiment : ExperimentId("RV")

/*
 * Serializable route object used as the filter screen's typed navigation destination.
 */
package com.cytezo.filter.criteria

import kotlinx.serialization.Serializable

@Serializable
object Filter : CriteriaPage

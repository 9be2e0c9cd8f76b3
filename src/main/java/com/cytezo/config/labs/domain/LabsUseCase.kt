/*
 * Contract for the Labs screen: remote title and description, a live experiment list, and opt-in
 * toggles.
 */
package com.cytezo.config.labs.domain

import kotlinx.coroutines.flow.Flow

interface LabsUseCase {
    val description: String
    val title: String
    val experiments: Flow<List<LabsExperiment>>

    fun optIn(experiment: ExperimentId)
    fun optOut(experiment: ExperimentId)
}

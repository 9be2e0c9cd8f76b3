/*
 * Read-only queries: whether Labs is enabled and whether an experiment is opted in.
 */
package com.cytezo.config.labs.domain

interface LabsStateUseCase {
    fun isEnabled(): Boolean
    suspend fun isExperimentOptedIn(experiment: ExperimentId): Boolean
}

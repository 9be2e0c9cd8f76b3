/*
 * Contract for asking whether a given Labs experiment is enabled.
 */
package com.cytezo.config.labs.domain

interface LabExperimentUseCase {
    fun isExperimentEnabled(id: ExperimentId): Boolean
}

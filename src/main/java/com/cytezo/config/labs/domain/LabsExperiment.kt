/*
 * One Labs experiment as listed, with remote text and opt-in choice.
 */
package com.cytezo.config.labs.domain

data class LabsExperiment(
    val id: ExperimentId,
    val title: String,
    val description: String,
    val userOptedIn: Boolean,
)

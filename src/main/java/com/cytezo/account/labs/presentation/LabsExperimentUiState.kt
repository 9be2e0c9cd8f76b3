/*
 * Holds the display data for one experiment row and its switch state.
 */
package com.cytezo.account.labs.presentation

import com.cytezo.config.labs.domain.ExperimentId

data class LabsExperimentUiState(
    val id: ExperimentId,
    val title: String,
    val description: String,
    val enabled: Boolean,
)

/*
 * Describes the labs screen, either the experiment list with its headings or Inactive when none
 * exist.
 */
package com.cytezo.account.labs.presentation

sealed interface LabsUiState {

    data class Active(
        val actionBarTitle: String,
        val title: String,
        val description: String,
        val experiments: List<LabsExperimentUiState>,
    ) : LabsUiState

    data object Inactive : LabsUiState
}

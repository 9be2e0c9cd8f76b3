/*
 * The results counter is either hidden or visible, with optional text and a load-more flag.
 */
package com.cytezo.android.modules.map.presentation

sealed interface ResultsCounterUiState {

    object Hidden : ResultsCounterUiState

    data class Visible(
        val text: String?,
        val showLoadMore: Boolean,
    ) : ResultsCounterUiState
}

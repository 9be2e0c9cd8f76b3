/*
 * Holds the models behind the saved-searches list: one card's data and callbacks, and the four
 * states a page can be in. SavedSearchesPage uses id as each card's list key.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

/**
 * One saved search's card.
 */
data class SavedSearchUi(
    val id: Long,
    val content: Content,
    val actions: Actions,
) {
    data class Content(
        val searchTitle: String,
        val filters: List<String>,
        val updatedTime: String? = null,
        val isNotificationOn: Boolean,
    )

    data class Actions(
        val bellTapped: () -> Unit,
        val binTapped: () -> Unit,
        val openSavedSearch: () -> Unit,
    )
}

sealed interface SavedSearchesPageUiState {
    data object Loading : SavedSearchesPageUiState
    data class Empty(val title: String, val body: String) : SavedSearchesPageUiState
    data class Loaded(val searches: List<SavedSearchUi>) : SavedSearchesPageUiState
    /**
     * onRetry is what the page's retry button calls.
     */
    data class Error(val message: String, val onRetry: () -> Unit) : SavedSearchesPageUiState
}

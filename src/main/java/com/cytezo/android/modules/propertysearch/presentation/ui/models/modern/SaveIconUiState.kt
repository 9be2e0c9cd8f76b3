package com.cytezo.android.modules.propertysearch.presentation.ui.models.modern

/**
 * The save-search icon of the results screen: the search is saved, can be saved, or can't be
 * saved (with the reason the server gave).
 */
sealed interface SaveIconUiState {
    object Saved : SaveIconUiState
    object Unsaved : SaveIconUiState
    data class Unsaveable(val reason: String) : SaveIconUiState
}

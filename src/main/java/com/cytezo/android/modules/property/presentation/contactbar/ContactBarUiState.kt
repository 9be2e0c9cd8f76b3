/*
 * The contact bar is either hidden or visible with a required end item and an optional start item.
 */
package com.cytezo.android.modules.property.presentation.contactbar

sealed interface ContactBarUiState {
    object Hidden : ContactBarUiState

    data class Visible(
        val startItem: ContactBarUiItem? = null,
        val endItem: ContactBarUiItem
    ) : ContactBarUiState
}

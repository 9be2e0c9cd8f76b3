/*
 * Immutable toolbar-section state whose defaults describe an empty title, a hidden header, no
 * actions and no favourites filter.
 */
package com.cytezo.map.multipin.presentation.toolbar

data class MultiPinToolbarSectionUiState(
    val title: String = "",
    val header: MultiPinHeaderUiState = MultiPinHeaderUiState.Hidden,
    val toolbarActions: List<MultiPinToolbarAction> = emptyList(),
    val favouritesFilter: FavouritesFilterUiState? = null,
)

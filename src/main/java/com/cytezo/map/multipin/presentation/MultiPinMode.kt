package com.cytezo.map.multipin.presentation

import com.cytezo.map.multipin.presentation.map.SearchHereState
import com.cytezo.map.multipin.presentation.toolbar.FavouritesFilterUiState

/**
 * Represents the current mode of the multi-pin map UI.
 *
 * The sealed hierarchy makes invalid states unrepresentable: for example, it is
 * not possible to have a selected property while in draw mode, because
 * [Drawing] simply has no concept of a selection.
 */
sealed interface MultiPinMode {

    /**
     * The map is in normal browsing mode. Users can view properties,
     * select them to see details, and apply filters.
     */
    data class Browsing(
        val title: String = "",
        val filterCount: Int = 0,
        val isSaved: Boolean = false,
        val selectedId: Long? = null,
        val hasInteractedWithMap: Boolean = false,
        val searchHere: SearchHereState = SearchHereState.Hidden,
        val isLoadingMore: Boolean = false,
        val lastLoadFailed: Boolean = false,
        val favouritesFilter: FavouritesFilterUiState? = null,
        val messageBannerDismissed: Boolean = false,
    ) : MultiPinMode

    /**
     * The map is in draw mode.
     */
    data object Drawing : MultiPinMode
}

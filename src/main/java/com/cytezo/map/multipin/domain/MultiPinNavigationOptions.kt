package com.cytezo.map.multipin.domain

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.savesearch.entity.SavedSearchParams

sealed interface MultiPinNavigationOptions {
    // ListAndGallery: click handlers for the List and Gallery views.
    // Each click handler receives a callback that takes the
    // PropertySearchCriteria, SavedSearchParams and SortType.
    data class ListAndGallery(
        val onListClick: (((PropertySearchCriteria, SavedSearchParams, SortType) -> Unit) -> Unit),
        val onGalleryClick: (((PropertySearchCriteria, SavedSearchParams, SortType) -> Unit) -> Unit),
    ) : MultiPinNavigationOptions

    /**
     * This is the default for MultiPinMapUseCase.navigationOptions. A use case must override that
     * property to offer ListAndGallery.
     */
    data object None : MultiPinNavigationOptions
}

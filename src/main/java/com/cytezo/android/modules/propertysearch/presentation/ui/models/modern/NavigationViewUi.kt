package com.cytezo.android.modules.propertysearch.presentation.ui.models.modern

/**
 * The floating buttons under the results: back to the first result once the list has scrolled
 * past a page, and the map of the same search.
 */
data class NavigationViewUi(
    val isFirstItemVisible: Boolean,
    val isMapVisible: Boolean,
)

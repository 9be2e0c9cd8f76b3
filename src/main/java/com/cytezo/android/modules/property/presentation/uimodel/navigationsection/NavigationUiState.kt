/*
 * Holds the navigation section state: the map entry, the three list entries and whether the list
 * section is shown.
 */
package com.cytezo.android.modules.property.presentation.uimodel.navigationsection

data class NavigationUiState(
    val mapItem: PropertyDetailsMapItem,
    val showNavigationItems: Boolean,
    val schools: PropertyDetailsNavigationItemModel,
    val soldPrices: PropertyDetailsNavigationItemModel,
    val myPlaces: PropertyDetailsNavigationItemModel
)

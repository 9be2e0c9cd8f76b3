/*
 * Shows search-here, passing along whether the map has been interacted with.
 */
package com.cytezo.map.multipin.presentation

internal suspend fun MultiPinMapViewModel.showSearchHere(browsing: MultiPinMode.Browsing) {
    searchHereManager.show(browsing.hasInteractedWithMap)
}

/*
 * Hides the search-here control through the view model's manager.
 */
package com.cytezo.map.multipin.presentation

internal suspend fun MultiPinMapViewModel.hideSearchHere() {
    searchHereManager.hide()
}

/*
 * Holds the link text and destination screen that navigateToSearchResults reports for the list and
 * gallery results views.
 */
package com.cytezo.map.multipin.domain.tracking

import com.cytezo.track.domain.entity.ScreenName

internal enum class SearchResultsTrackerType(
    val text: String,
    val screenName: ScreenName,
) {
    List("list", ScreenName.PropertySearchList),
    Gallery("gallery", ScreenName.PropertySearchGallery),
}

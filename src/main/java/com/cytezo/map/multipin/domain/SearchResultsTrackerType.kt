/*
 * Pairs the list and gallery search result views with a tracking label and screen name.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.track.domain.entity.ScreenName

internal enum class SearchResultsTrackerType(val text: String, val screenName: ScreenName) {
    List("list", ScreenName.PropertySearchList),
    Gallery("gallery", ScreenName.PropertySearchGallery),
}

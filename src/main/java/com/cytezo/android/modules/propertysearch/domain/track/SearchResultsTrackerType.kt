/*
 * Ties each results view mode to its tracking screen name and short label, and converts the domain
 * view type into one of these modes.
 */
package com.cytezo.android.modules.propertysearch.domain.track

import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.track.domain.entity.ScreenName

enum class SearchResultsTrackerType(val screenName: ScreenName, val text: String) {
    List(
        ScreenName.PropertySearchList,
        "list",
    ),
    Gallery(
        ScreenName.PropertySearchGallery,
        "gallery",
    ),
    Map(
        ScreenName.PropertySearchMap,
        "map",
    ),
    ;

    companion object {
        /**
         * The when has no else branch, so a new ResultsViewType value fails to compile until it is
         * mapped here; for example, MAP_VIEW gives Map, whose text is "map".
         */
        fun fromViewType(type: ResultsViewType): SearchResultsTrackerType = when (type) {
            ResultsViewType.LIST_VIEW -> List
            ResultsViewType.MAP_VIEW -> Map
            ResultsViewType.GALLERY_VIEW -> Gallery
        }
    }
}

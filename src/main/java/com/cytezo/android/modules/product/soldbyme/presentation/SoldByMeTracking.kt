/*
 * Builds the event formatter and track callback for the sold-by-me card on buying search results.
 * createFormatter fills each event with the search-results prefix plus the view type's alias, the
 * fixed sold-by-me category, the action's type string and the label unchanged. It adds a dimension
 * only for OpenLink. createTrackAction joins that formatter with the caller's onTrack sink through
 * Tracking.createTrackAction.
 */
@file:JvmName("SoldByMeTracking")

package com.cytezo.android.modules.product.soldbyme.presentation

import com.cytezo.android.modules.search.domain.ResultsViewType
import com.cytezo.android.modules.tracking.domain.ActionType
import com.cytezo.android.modules.tracking.domain.EventFormatter
import com.cytezo.android.modules.tracking.domain.Label
import com.cytezo.android.modules.tracking.domain.Tracking
import com.cytezo.android.modules.tracking.domain.entity.Dimension
import com.cytezo.android.modules.tracking.domain.entity.Event

const val CATEGORY_SOLD_BY_ME = "sold by me"

const val TAG_SWIPE_CAROUSEL = "slide carousel"
const val TAG_SWIPE_FORWARDS = "next"
const val TAG_SWIPE_BACKWARDS = "previous"

const val TAG_SAW_SOLD_BY_ME = "saw sold by me card"
const val TAG_TAP_ATTEMPT = "tap attempt"
const val TAG_TAP_TO_CALL = "tap to call"

const val BUYING_SEARCH_RESULTS_PREFIX = "buying/search-results-"

/**
 * Dimension slot that receives an OpenLink's link; every other action yields an empty dimension
 * list.
 */
const val SOLD_BY_ME_DESTINATION_URL_INDEX = 13

fun createTrackAction(
    viewType: ResultsViewType,
    onTrack: (Event) -> Unit
): (ActionType, Label) -> Unit {
    return Tracking.createTrackAction(onTrack, createFormatter(viewType))
}

fun createFormatter(viewType: ResultsViewType): EventFormatter {
    return EventFormatter({ BUYING_SEARCH_RESULTS_PREFIX + viewType.alias },
        { CATEGORY_SOLD_BY_ME },
        { action -> action.type },
        { label -> label },
        { action ->
            when (action) {
                is SoldByMeAction.OpenLink -> listOf(formatDestinationUrl(action.link))
                else -> emptyList()
            }
        })
}

private fun formatDestinationUrl(tag: String) =
    Dimension(SOLD_BY_ME_DESTINATION_URL_INDEX, tag)

/*
 * Builds the saved searches screen tracker and action tracker on top of Tracking's factories, plus
 * label constants for callers. The action tracker's category joins the lowercased channel type
 * with CATEGORY_SAVED_SEARCHES, so a channel type "Rent" gives "rent saved searches". The action's
 * own type string becomes the event type, and the label passes through unchanged. Both trackers
 * hand their events to the supplied onTrack.
 */
package com.cytezo.android.modules.savedsearch.presentation

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.tracking.domain.ActionType
import com.cytezo.android.modules.tracking.domain.Label
import com.cytezo.android.modules.tracking.domain.Tracking
import com.cytezo.android.modules.tracking.domain.entity.Event

object SavedSearchesTracking {

    const val SCREEN_VIEW_SAVED_SEARCHES = "viewsavedsearches"

    const val CATEGORY_SAVED_SEARCHES = "saved searches"
    const val LABEL_SIGN_IN = "sign in"
    const val UPDATED_ALERT = "updated alert"
    const val REMOVED_SEARCH = "removed search"

    const val SCREEN_SAVED_SEARCHES = "saved searches"
    const val LABEL_SEARCH_FOR_PROPERTIES_FOR_SALE = "search for properties for sale"
    const val LABEL_SEARCH_FOR_PROPERTIES_TO_RENT = "search for properties to rent"
    const val LABEL_SAVED_SEARCH = "saved search"
    const val LABEL_FOR_SALE = "for sale"
    const val LABEL_FOR_RENT = "for rent"

    /**
     * The screen name is supplied as a lambda that returns SCREEN_VIEW_SAVED_SEARCHES.
     */
    fun createTrackScreen(onTrack: (Event) -> Unit) = Tracking.createTrackScreen(
        screenName = { SCREEN_VIEW_SAVED_SEARCHES },
        onTrack = onTrack
    )

    /**
     * Creates an action tracker whose category is prefixed with the current channel.
     */
    fun createTrackAction(channel: () -> Channel, onTrack: (Event) -> Unit): (ActionType, Label?) -> Unit =
        Tracking.createTrackAction(
            category = { "${channel().type.toLowerCase()} $CATEGORY_SAVED_SEARCHES" },
            action = {
                if (isHeaderAction(it)) "header" else SCREEN_SAVED_SEARCHES
            },
            type = { it.type },
            label = { it },
            onTrack = onTrack
        )

    /**
     * NavigateBack and NavigateToTab map to the "header" action, while any other ActionType maps
     * to SCREEN_SAVED_SEARCHES. This includes NavigateTo, despite its matching type string.
     */
    private fun isHeaderAction(it: ActionType) = (it is  SavedSearchesAction.NavigateBack
        || it is SavedSearchesAction.NavigateToTab)

}

/*
 * Builds the tracking callbacks for the saved-properties screen on top of the generic factories in
 * Tracking, and holds the string constants used as screen names, categories and labels. The action
 * tracker derives its screen name from the channel and its category from the kind of action. It
 * takes the action text from the action's type and passes the label through unchanged.
 */
package com.cytezo.android.modules.savedproperty.presentation

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.tracking.domain.ActionType
import com.cytezo.android.modules.tracking.domain.Tracking
import com.cytezo.android.modules.tracking.domain.entity.Event

internal object SavedPropertiesTracking {
    const val SCREEN_VIEW_SAVED_PROPERTIES = "viewsavedproperties"
    const val SCREEN_SAVED_PROPERTIES = "saved properties"
    const val CATEGORY_HEADER = "header"
    const val CATEGORY_SAVED_PROPERTIES = "saved properties"
    const val SALE = "sale"
    const val RENT = "rent"
    const val LABEL_VIEW_PROPERTIES_FOR_SALE = "view properties for sale"
    const val LABEL_VIEW_PROPERTIES_TO_RENT = "view properties to rent"
    const val LABEL_SIGN_IN = "sign in"
    const val LABEL_PROPERTY_DETAILS = "property details"

    const val TAG_UNSAVE_PROPERTY = "unsave property"
    const val TAG_CALL_AGENT = "call agent"
    const val TAG_EMAIL_AGENT = "email agent"
    const val TAG_SORT_PROPERTIES = "sort properties"
    const val TAG_MAP_VIEW = "map view"

    const val LABEL_FOR_SALE = "for sale"
    const val LABEL_FOR_RENT = "for rent"

    /**
     * Wraps the fixed channel in a lambda, so this tracker reports the same channel for its whole
     * lifetime.
     */
    @JvmStatic
    fun createTrackAction(channel: Channel, onTrack: (Event) -> Unit) =
        createTrackAction({ channel }, onTrack)

    @JvmStatic
    fun createTrackScreen(onTrack: (Event) -> Unit) =
        Tracking.createTrackScreen({ SCREEN_VIEW_SAVED_PROPERTIES }, onTrack)

    /**
     * The screen name is rebuilt for each event from the channel's type, cast to String and
     * lowercased; a type of "Rent" gives "rent saved properties". A type that is not a String
     * throws ClassCastException here.
     */
    @JvmStatic
    fun createTrackAction(channel: () -> Channel, onTrack: (Event) -> Unit) =
        Tracking.createTrackAction(
            { "${(channel().type as String).toLowerCase()} $SCREEN_SAVED_PROPERTIES" },
            { action: ActionType ->
                when {
                    // The four actions listed in isHeaderAction get the category "header", and any
                    // other action gets "saved properties".
                    action.isHeaderAction() -> CATEGORY_HEADER
                    else -> CATEGORY_SAVED_PROPERTIES
                }
            },
            { action -> action.type },
            { it },
            onTrack = onTrack
        )

    private fun ActionType.isHeaderAction(): Boolean = when (this) {
        is SavedPropertiesAction.NavigateBack,
        is SavedPropertiesAction.NavigateMapView,
        is SavedPropertiesAction.SortProperties,
        is SavedPropertiesAction.NavigateSavedProperties -> true
        else -> false
    }
}

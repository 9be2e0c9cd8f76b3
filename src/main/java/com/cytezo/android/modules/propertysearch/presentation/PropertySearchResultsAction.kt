/*
 * Tracked actions on the search results: three fixed singletons, plus two classes whose instances
 * carry per-event data.
 */
package com.cytezo.android.modules.propertysearch.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

internal sealed class PropertySearchResultsAction(override val type: String) : ActionType {
    object HideProperty : PropertySearchResultsAction("hide")
    object UnHideProperty : PropertySearchResultsAction("show")
    object HideFeedbackSelected : PropertySearchResultsAction("selected reason")

    /**
     * The action string is built for each instance, so a title of Price gives "opened Price".
     */
    class HideFeedbackOpened(
        hidePropertyFeedbackTitle: String
    ) : PropertySearchResultsAction(
        formatHideFeedbackAction(hidePropertyFeedbackTitle)
    )

    /**
     * Its type string is always "navigated to"; the flag only feeds the custom dimension that the
     * results formatter adds.
     */
    class NavigateTo(val onlineViewingAvailable: Boolean) : PropertySearchResultsAction("navigated to")
}

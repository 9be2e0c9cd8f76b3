/*
 * Defines the tracking action types for the saved-properties screen, each exposing a fixed label
 * through ActionType.type.
 */
package com.cytezo.android.modules.savedproperty.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

internal sealed class SavedPropertiesAction(override val type: String) : ActionType {

    object NavigateBack : SavedPropertiesAction("navigate back")
    /**
     * NavigateMapView, NavigateTo and NavigateSavedProperties share the label "navigated to", so
     * the label alone cannot tell them apart; compare the objects instead.
     */
    object NavigateMapView : SavedPropertiesAction("navigated to")
    object UnsaveProperty : SavedPropertiesAction("unsave property")
    object CallAgent : SavedPropertiesAction("call agent")
    object EmailAgent : SavedPropertiesAction("email agent")
    object NavigateTo : SavedPropertiesAction("navigated to")
    object NavigateSavedProperties : SavedPropertiesAction("navigated to")
    object SortProperties : SavedPropertiesAction("sort properties")
}

/*
 * Defines the closed set of saved-search tracking actions; each object carries the string sent as
 * the tracked event's type.
 */
package com.cytezo.android.modules.savedsearch.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

sealed class SavedSearchesAction(override val type: String) : ActionType {

    object NavigateBack : SavedSearchesAction("navigate back")
    object NavigateTo : SavedSearchesAction("navigated to")
    /**
     * Shares its type string with NavigateTo; SavedSearchesTracking tells the two apart by class.
     */
    object NavigateToTab : SavedSearchesAction("navigated to")
    object UpdatedAlert : SavedSearchesAction("updated alert")
    object RemovedSearch : SavedSearchesAction("removed search")
}

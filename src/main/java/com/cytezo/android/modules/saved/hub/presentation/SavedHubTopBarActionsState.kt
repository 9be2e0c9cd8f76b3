/*
 * Holds three flags saying which saved-hub top-bar actions are enabled.
 */
package com.cytezo.android.modules.saved.hub.presentation

data class SavedHubTopBarActionsState(
    val createListEnabled: Boolean,
    val filtersEnabled: Boolean,
    val moreMenuEnabled: Boolean
)

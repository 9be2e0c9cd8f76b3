@file:JvmName("SavedHubUiStateKt")

package com.cytezo.android.modules.saved.hub.presentation

/**
 * The more menu is enabled once rename or delete is offered.
 */
val Set<SavedHubTopBarAction>.moreMenuEnabled
    get() = contains(SavedHubTopBarAction.RenameList) || contains(SavedHubTopBarAction.DeleteList)

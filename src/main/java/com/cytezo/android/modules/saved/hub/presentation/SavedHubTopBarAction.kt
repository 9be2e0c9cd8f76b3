/*
 * Lists the actions a saved-properties screen can offer in its top bar.
 */
package com.cytezo.android.modules.saved.hub.presentation

enum class SavedHubTopBarAction {
    CreateList,
    Filters,
    RenameList,
    DeleteList,
}

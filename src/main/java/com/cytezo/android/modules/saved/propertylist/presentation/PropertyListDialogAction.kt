/*
 * Names the step a confirm dialog runs from its positive button, so dialog state can carry that
 * step as plain data.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

sealed interface PropertyListDialogAction {
    data object ConfirmReload : PropertyListDialogAction
    data object ConfirmDeleteList : PropertyListDialogAction
    data class ConfirmRemoveCollaborator(
        val action: CollaboratorAction,
        val collaboratorId: String,
    ) : PropertyListDialogAction
}

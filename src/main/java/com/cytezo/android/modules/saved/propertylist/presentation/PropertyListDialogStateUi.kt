/*
 * Describes the dialog to show, or none; an active dialog holds its texts, the action behind its
 * positive button, and whether it can be dismissed.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

sealed interface PropertyListDialogStateUi {
    object Inactive : PropertyListDialogStateUi
    data class Active(
        val title: String,
        val text: String,
        val positiveButtonText: String,
        val positiveAction: PropertyListDialogAction,
        val negativeButtonText: String?,
        val canBeDismissed: Boolean,
    ) : PropertyListDialogStateUi
}

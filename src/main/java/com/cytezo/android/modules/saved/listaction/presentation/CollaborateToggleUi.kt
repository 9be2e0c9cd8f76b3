/*
 * Says whether the collaborate switch is shown and, if shown, whether it is on.
 */
package com.cytezo.android.modules.saved.listaction.presentation

sealed interface CollaborateToggleUi {
    data object Hidden : CollaborateToggleUi
    data class Visible(
        val isEnabled: Boolean = false,
    ) : CollaborateToggleUi
}

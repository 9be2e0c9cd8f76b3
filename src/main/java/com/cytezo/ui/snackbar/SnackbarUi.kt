package com.cytezo.ui.snackbar

/**
 * What a screen's snackbar shows: nothing, or a message with an optional action. actionClicked
 * runs when the action is tapped; a null actionClicked makes the tap do nothing.
 */
sealed class SnackbarUi {

    data object Inactive : SnackbarUi()

    data class Active(
        val message: String,
        val actionText: String? = null,
        val actionClicked: (() -> Unit)? = null,
    ) : SnackbarUi()
}

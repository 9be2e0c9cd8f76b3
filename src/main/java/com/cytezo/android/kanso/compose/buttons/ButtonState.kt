package com.cytezo.android.kanso.compose.buttons

/**
 * Data Class outlining the different attributes and options that a button could need to control.
 *
 * @property text The text label for the button.
 * @property enabled Boolean to disable a button.
 * @property onClick Lambda for when the button is clicked.
 */
public data class ButtonState(
    val text: String,
    val enabled: Boolean = true,
    val onClick: () -> Unit,
)

package com.cytezo.android.kanso.compose.contactbar

import com.cytezo.android.kanso.compose.buttons.ButtonState

/**
 * The buttons of a contact bar, in the order they stand from start to end. The mappers of the
 * screens that show the bar decide which buttons there are (call, email, book a viewing) and what
 * each click does; the last button is the main action.
 */
data class ButtonBarUiState(
    val buttons: List<ButtonState>,
)

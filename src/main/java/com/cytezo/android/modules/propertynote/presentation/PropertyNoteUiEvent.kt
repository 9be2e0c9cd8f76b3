/*
 * The three inputs the note screen sends: an edit of the text field, a save tap and a delete tap.
 */
package com.cytezo.android.modules.propertynote.presentation

import androidx.compose.ui.text.input.TextFieldValue

sealed interface PropertyNoteUiEvent {
    data class NoteChanged(val fieldValue: TextFieldValue) : PropertyNoteUiEvent

    data object SaveClicked : PropertyNoteUiEvent

    data object DeleteClicked : PropertyNoteUiEvent
}

/*
 * Renders the note from the model's state flow, recomposing on each change, and sends taps on it
 * to onNoteClicked.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.cytezo.android.modules.property.presentation.uimodel.note.NoteUiModel
import com.cytezo.ui.section.NoteContent

@Composable
fun NoteSection(model: NoteUiModel) {
    val note by model.state.collectAsState()

    val launch: (() -> Unit) = {
        model.onNoteClicked()
    }

    // Runs on every composition and passes onSignInSuccess as the callback for a successful
    // sign-in.
    model.signInLauncher.launcher(model::onSignInSuccess)

    NoteContent(note, launch)
}

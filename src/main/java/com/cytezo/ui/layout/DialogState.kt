/*
 * Holds at most one dialog in Compose state, so composables reading it recompose when showDialog
 * replaces it or hideDialog clears it.
 */
package com.cytezo.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

class DialogState {
    /**
     * Null means no dialog is shown; only this class assigns it.
     */
    var dialog: Dialog? by mutableStateOf(null)
        private set

    fun showDialog(
        title: String,
        body: String,
        positiveActionLabel: String,
        onPositiveAction: () -> Unit,
    ) {
        dialog = Dialog(title, body, positiveActionLabel, onPositiveAction)
    }

    fun hideDialog() {
        dialog = null
    }
}

/**
 * remember keeps one DialogState across the caller's recompositions.
 */
@Composable
fun rememberDialogState(): DialogState = remember { DialogState() }

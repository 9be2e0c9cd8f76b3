package com.cytezo.ui.section

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn

internal object ComposableSingletonsNoteContent {
    /**
     * Sample note text; the add-note callback does nothing.
     */
    val lambda_1: @Composable () -> Unit = {
        NoteContent("make the trade", onCardClick = {})
    }

    val lambda_2: @Composable () -> Unit = {
        RmPreviewColumn {
            lambda_1()
        }
    }
}

/*
 * Provides a NoteContent sample with fixed text and a no-op card click, plus a preview that wraps
 * it in RmPreviewColumn.
 */
package com.cytezo.ui.section

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn

internal object ComposableSingletonsNoteContent {
    val noteContentSample: @Composable () -> Unit = {
        NoteContent("make the trade", onCardClick = {})
    }

    val noteContentPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            noteContentSample()
        }
    }
}

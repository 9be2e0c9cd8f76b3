/*
 * Renders the create-checklist content with the checklist disabled and no-op callbacks, and wraps
 * that same lambda in RmPreviewColumn for previewing.
 */
package com.cytezo.enquiries.ui

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn

object ComposableSingletonsEnquiryDetailsCreateChecklistContent {
    internal val createChecklistContent: @Composable () -> Unit =
        @Composable {
            EnquiryDetailsCreateChecklistContent(
                isChecklistEnabled = false,
                onButtonClicked = {},
                onCheckedChange = {},
            )
        }

    internal val createChecklistContentPreview: @Composable () -> Unit =
        @Composable {
            RmPreviewColumn {
                // Invoking the stored lambda keeps the preview and the plain content identical.
                createChecklistContent.invoke()
            }
        }
}

/*
 * Keeps the checklist content and its preview as composable lambdas held in an object. The preview
 * passes the content lambda itself to RmPreviewColumn, so both show the same rendering.
 */
package com.cytezo.enquiries.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cytezo.ui.preview.RmPreviewColumn

object ComposableSingletonsEnquiryDetailsViewChecklistContent {

    internal val viewChecklistContent: @Composable () -> Unit =
        composableLambdaInstance(1920966486, false, @Composable {
            // The only argument is an empty lambda, so any callback it receives does nothing here.
            EnquiryDetailsViewChecklistContent({ })
        }) as @Composable () -> Unit

    // Preview wrapper around the checklist content.
    internal val viewChecklistContentPreview: @Composable () -> Unit =
        composableLambdaInstance(599746409, false, @Composable {
            RmPreviewColumn(
                content = viewChecklistContent,
            )
        }) as @Composable () -> Unit
}

package com.cytezo.ui_compose.image

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * ComposableSingletons for optimized composable lambda instances
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsCustomImage {
    /**
     * Unlike skippableErrorPlaceholder, this lambda never checks changed or skipping, so
     * ImageErrorPlaceholder runs every time it is invoked.
     */
    internal val errorPlaceholder: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1804773598,
        false
    ) { composer: Composer, changed: Int ->
        ImageErrorPlaceholder(composer, 0)
    } as Function2<Composer, Int, Unit>

    internal val skippableErrorPlaceholder: Function2<Composer, Int, Unit> = composableLambdaInstance(
        818429200,
        false
    ) { composer: Composer, changed: Int ->
        // Skip when the parameters are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping keeps the placeholder's earlier output, and no trace events are emitted.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace id repeats this lambda's key so the section is attributed to it.
                traceEventStart(
                    818429200,
                    changed,
                    -1,
                    "com.cytezo.ui_compose.image.ComposableSingletons\$CustomImageKt.lambda-2.<anonymous> (CustomImage.kt:29)"
                )
            }
            ImageErrorPlaceholder(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}

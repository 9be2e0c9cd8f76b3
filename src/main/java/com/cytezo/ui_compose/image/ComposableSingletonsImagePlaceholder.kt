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
object ComposableSingletonsImagePlaceholder {
    /**
     * Held once in this object, so every caller shares one lambda instance, and the placeholder
     * takes no arguments.
     */
    internal val imagePlaceholder: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1753386700,
        false
    ) { composer: Composer, changed: Int ->
        // Skip when the parameters are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping keeps the earlier placeholder output, and no trace events are emitted.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace id repeats this lambda's key so the section is attributed to it.
                traceEventStart(
                    -1753386700,
                    changed,
                    -1,
                    "com.cytezo.ui_compose.image.ComposableSingletons\$ImagePlaceholderKt.lambda-1.<anonymous> (ImagePlaceholder.kt:53)"
                )
            }
            ImagePlaceholder(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}

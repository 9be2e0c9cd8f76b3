/*
 * Holds a preview lambda that renders ModalSomethingWentWrong with an empty onRetry, so pressing
 * retry in the preview does nothing.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint")
internal object ComposableSingletonsModalSomethingWentWrong {
    val somethingWentWrongPreview: @Composable () -> Unit =
        composableLambdaInstance(-2052044738, false) @Composable {
            ModalSomethingWentWrong(
                onRetry = {
                },
            )
        } as @Composable () -> Unit
}

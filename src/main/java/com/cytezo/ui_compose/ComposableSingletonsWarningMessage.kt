/*
 * Holds one shared composable lambda that shows WarningMessage with sample text and a Settings
 * action whose click does nothing. It is created once and reused on each call.
 */
package com.cytezo.ui_compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsWarningMessage {
    val warningMessagePreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1999812325,
        false,
        @Composable {
            WarningMessage(
                message = "This is a warning message",
                actionLabel = "Settings",
                actionClick = {}
            )
        }
    ) as Function2<Composer, Int, Unit>
}

/*
 * Holds one shared composable lambda that renders Description with fixed sample text and a no-op
 * callback. It is built once, so every caller reuses the same instance.
 */
package com.cytezo.ui_compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsDescription {
    val descriptionPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1371593573,
        false,
        @Composable {
            // The empty trailing lambda fills Description's last function parameter, so the sample
            // shows layout only and reacts to nothing.
            Description(
                description = "Lantern Court is a brand-new concept by Brightfield Homes, it's apartment living on a human scale with a stunning design both inside and out. 27 Lantern Court is a two bedroom waterside apartment, set in New"
            ) {}
        }
    ) as Function2<Composer, Int, Unit>
}

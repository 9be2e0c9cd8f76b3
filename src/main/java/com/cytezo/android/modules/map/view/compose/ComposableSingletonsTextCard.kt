/*
 * Holds a single composable lambda that renders a TextCard with sample text and a call-to-action
 * whose click handler does nothing.
 */
package com.cytezo.android.modules.map.view.compose

import androidx.compose.runtime.Composable

import com.cytezo.android.modules.map.presentation.MapCarouselUiState

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsTextCard {
    /**
     * A mutable field, so any code that can reach it can swap the lambda.
     */
    @JvmField
    var textCardPreview: @Composable (() -> Unit) =
        @Composable {
            val cta = MapCarouselUiState.Text.CTA(label = "Click me", onCtaClicked = {})
            TextCard(
                uiState =
                    MapCarouselUiState.Text(
                        text = "This is a text card",
                        cta = cta,
                    ),
            )
        }
}

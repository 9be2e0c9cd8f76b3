/*
 * Holds a composable lambda rendering MultiPinTextCard with sample copy and a call-to-action whose
 * click does nothing.
 */
package com.cytezo.map.multipin

import androidx.compose.runtime.Composable

internal val textCardPreview: @Composable () -> Unit = {
    MultiPinTextCard(
        card = MultiPinCarouselUiState.Text(
            "This is a text card",
            cta = MultiPinCarouselUiState.Text.CTA("Click me") {},
        ),
    )
}

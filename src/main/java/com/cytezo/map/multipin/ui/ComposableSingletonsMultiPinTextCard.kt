/*
 * Supplies sample MultiPinTextCard content: a plain text card and an error variant, both with a
 * Retry call-to-action routed to a no-op handler. Each card lambda has a matching preview lambda
 * that nests it inside RmPreviewColumn.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cytezo.map.multipin.presentation.carousel.CarouselCta
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselUiState
import com.cytezo.ui.preview.RmPreviewColumn

internal object ComposableSingletonsMultiPinTextCard {
    /**
     * isError is not passed here, so this card takes the Text constructor's default value for it.
     */
    internal val textCard: @Composable () -> Unit = {
        val text = MultiPinCarouselUiState.Text(
            title = "This is a text card",
            cta = MultiPinCarouselUiState.Text.CTA(
                title = "Click me",
                action = CarouselCta.Retry
            )
        )
        MultiPinTextCard(
            text = text,
            onCta = remember<(CarouselCta) -> Unit> { { _ -> } }
        )
    }

    internal val textCardPreview: @Composable () -> Unit = {
        RmPreviewColumn(content = textCard)
    }

    /**
     * Apart from its titles, this card differs from textCard only by setting isError to true; the
     * CTA action stays Retry.
     */
    internal val errorTextCard: @Composable () -> Unit = {
        val text = MultiPinCarouselUiState.Text(
            title = "Unable to load properties",
            cta = MultiPinCarouselUiState.Text.CTA(
                title = "Try again",
                action = CarouselCta.Retry
            ),
            isError = true
        )
        MultiPinTextCard(
            text = text,
            onCta = remember<(CarouselCta) -> Unit> { { _ -> } }
        )
    }

    internal val errorTextCardPreview: @Composable () -> Unit = {
        RmPreviewColumn(content = errorTextCard)
    }
}

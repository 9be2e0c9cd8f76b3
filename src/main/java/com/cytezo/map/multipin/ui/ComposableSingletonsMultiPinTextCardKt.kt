package com.cytezo.map.multipin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cytezo.map.multipin.presentation.carousel.CarouselCta
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselUiState
import com.cytezo.ui.preview.RmPreviewColumn

internal object `ComposableSingletons$MultiPinTextCardKt` {
    /**
     * isError is left out here, so its default applies. Retry is the CTA action, and the
     * remembered handler ignores it.
     */
    internal val `lambda$_680625551`: @Composable () -> Unit = {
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

    internal val `lambda$_558016514`: @Composable () -> Unit = {
        RmPreviewColumn(content = `lambda$_680625551`)
    }

    /**
     * Error variant of the card above. It differs only in its title, its CTA label and isError =
     * true, so the two render side by side for comparison.
     */
    internal val `lambda$892470536`: @Composable () -> Unit = {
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

    /**
     * Each card lambda is passed to RmPreviewColumn as its content.
     */
    internal val `lambda$_1796849957`: @Composable () -> Unit = {
        RmPreviewColumn(content = `lambda$892470536`)
    }
}

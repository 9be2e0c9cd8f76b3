/*
 * Holds a composable lambda rendering ScreeningLandingContent with default state (not loading, no
 * error) and an empty click handler.
 */
package com.cytezo.mortgage.presentation.mipscreening.landing

import androidx.compose.runtime.Composable

object ComposableSingletonsScreeningLanding {
    internal val landingContentPreview: @Composable () -> Unit = {
        val state = ScreeningLandingState()
        ScreeningLandingContent(
            state = state,
            onClick = {},
        )
    }
}

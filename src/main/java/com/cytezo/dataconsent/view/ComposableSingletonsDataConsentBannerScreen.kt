package com.cytezo.dataconsent.view

import androidx.compose.runtime.Composable

/**
 * Each lambda is one stored instance with fixed arguments (14 partners, no-op callbacks), built
 * once and shared by every caller.
 */
internal object ComposableSingletonsDataConsentBannerScreen {

    // Banner content with no-op callbacks
    internal val bannerContentPreview: @Composable () -> Unit = {
        DataConsentBannerContent(
            partnerCount = 14,
            onAcceptAllClicked = {},
            onStrictlyNecessaryClicked = {},
            onSeeMoreInformationClicked = {},
            onCustomisePreferencesClicked = {},
            onLinkClicked = {},
        )
    }

    // No-connection content with a no-op retry callback
    internal val noConnectionPreview: @Composable () -> Unit = {
        DataConsentNoConnection(onRetry = {})
    }
}

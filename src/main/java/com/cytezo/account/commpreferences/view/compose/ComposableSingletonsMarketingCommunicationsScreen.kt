package com.cytezo.account.commpreferences.view.compose

import androidx.compose.runtime.Composable

/**
 * The two previews differ only in the first argument, so they show the same content with and
 * without a network error.
 */
object ComposableSingletonsMarketingCommunicationsScreen {
    // Preview content with a network error and no-op callbacks
    internal val networkErrorPreview: @Composable () -> Unit = {
        MarketingCommunicationsContent(true, { }, { }, { }, { })
    }

    // Preview content without a network error and no-op callbacks
    internal val contentPreview: @Composable () -> Unit = {
        MarketingCommunicationsContent(false, { }, { }, { }, { })
    }
}

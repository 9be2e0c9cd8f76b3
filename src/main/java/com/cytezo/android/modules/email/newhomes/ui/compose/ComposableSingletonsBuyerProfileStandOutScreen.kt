package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.compose.runtime.Composable

/** Preview content for the buyer profile stand-out screen, with no-op callbacks. */
internal val buyerProfileStandOutScreenPreview: @Composable () -> Unit = {
    BuyerProfileStandOutScreenInternal(
        agentName = "John Smith",
        onBackPressed = {},
        onBack = {},
        onLinkClicked = {},
    )
}

package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.compose.runtime.Composable

/** Preview content for the new homes stand-out screen, with no-op callbacks. */
internal val newHomesStandOutScreenPreview: @Composable () -> Unit = {
    NewHomesStandOutScreenInternal(
        agentName = "John Smith",
        onBackPressed = {},
        onBack = {},
        onLinkClicked = {},
    )
}

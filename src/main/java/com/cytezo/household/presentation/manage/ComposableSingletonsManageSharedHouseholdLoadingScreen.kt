package com.cytezo.household.presentation.manage

import androidx.compose.runtime.Composable

/**
 * Holds the lambda once, so every use shares the same instance.
 */
internal object ComposableSingletonsManageSharedHouseholdLoadingScreen {
    // Shared composable lambda rendering the loading screen with a no-op back handler.
    internal val loadingScreenPreview: @Composable () -> Unit = {
        ManageSharedHouseholdLoadingScreen(
            onEvent = {}
        )
    }
}

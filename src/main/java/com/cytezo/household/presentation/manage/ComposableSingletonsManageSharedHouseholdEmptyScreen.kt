package com.cytezo.household.presentation.manage

import androidx.compose.runtime.Composable

/**
 * Holds the lambda once, so every use shares the same instance.
 */
internal object ComposableSingletonsManageSharedHouseholdEmptyScreen {
    // Shared composable lambda rendering the empty screen with a no-op event handler.
    internal val emptyScreenPreview: @Composable () -> Unit = {
        ManageSharedHouseholdEmptyScreen(
            onEvent = {}
        )
    }
}

/*
 * Holds a composable lambda that draws MultiPinMapNavigation in state EnabledGalleryAvailable,
 * passing two empty callbacks.
 */
package com.cytezo.map.multipin

import androidx.compose.runtime.Composable

import com.cytezo.map.multipin.domain.MultiPinNavViewUiState

internal val navigationPreview: @Composable () -> Unit = {
    MultiPinMapNavigation(MultiPinNavViewUiState.EnabledGalleryAvailable, {}, {})
}

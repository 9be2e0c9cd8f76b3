/*
 * Three singleton capture states in a sealed set, so a when over them needs no else branch.
 */
package com.cytezo.map.multipin.presentation.drawsearch

internal sealed interface DrawCaptureUiState {
    data object Freehand : DrawCaptureUiState

    data object Tap : DrawCaptureUiState

    data object Editing : DrawCaptureUiState
}

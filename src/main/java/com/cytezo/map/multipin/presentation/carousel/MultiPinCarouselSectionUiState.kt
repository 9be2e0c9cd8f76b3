/*
 * Bundles the carousel with whether its navigation is shown, which is hidden by default.
 */
package com.cytezo.map.multipin.presentation.carousel

internal data class MultiPinCarouselSectionUiState(
    val carousel: MultiPinPropertyCarouselUiState = MultiPinPropertyCarouselUiState(),
    val isNavVisible: Boolean = false,
)

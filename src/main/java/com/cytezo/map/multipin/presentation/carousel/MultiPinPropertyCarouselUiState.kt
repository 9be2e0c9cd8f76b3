/*
 * Holds the carousel's entries and the selected index, which defaults to the first entry.
 */
package com.cytezo.map.multipin.presentation.carousel

data class MultiPinPropertyCarouselUiState(
    val items: List<MultiPinCarouselUiState> = emptyList(),
    val selectedIndex: Int = 0,
)

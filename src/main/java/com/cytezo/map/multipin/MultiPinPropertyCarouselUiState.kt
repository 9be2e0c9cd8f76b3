/*
 * Holds the carousel entries and the page index the pager should show.
 */
package com.cytezo.map.multipin

data class MultiPinPropertyCarouselUiState(
    val properties: List<MultiPinCarouselUiState> = emptyList(),
    val selectedIndex: Int = 0,
)

/*
 * Holds the multi-pin screen's whole state: a dialog, a snackbar and exactly one content variant.
 * Browsing carries toolbar, map and carousel sections, while Drawing swaps the toolbar and
 * carousel for a draw-search section.
 */
package com.cytezo.map.multipin.presentation

import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselSectionUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchSectionUiState
import com.cytezo.map.multipin.presentation.map.MultiPinMapSectionUiState
import com.cytezo.map.multipin.presentation.toolbar.MultiPinToolbarSectionUiState
import com.cytezo.ui.snackbar.SnackbarUi

internal data class MultiPinScreenState(
    val dialog: MultiPinDialog,
    val snackbar: SnackbarUi,
    val content: Content,
) {
    internal sealed interface Content {
        /**
         * Both variants override map, so callers can read the map section without checking which
         * variant is active.
         */
        val map: MultiPinMapSectionUiState

        data class Browsing(
            val toolbar: MultiPinToolbarSectionUiState,
            override val map: MultiPinMapSectionUiState,
            val carousel: MultiPinCarouselSectionUiState,
        ) : Content

        data class Drawing(
            override val map: MultiPinMapSectionUiState,
            val draw: DrawSearchSectionUiState,
        ) : Content
    }
}

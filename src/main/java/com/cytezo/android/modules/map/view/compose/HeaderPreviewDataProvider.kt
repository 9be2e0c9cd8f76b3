/*
 * Supplies sample header states to the Header preview: two Shown states, one showing the load-more
 * button and one hiding it.
 */
package com.cytezo.android.modules.map.view.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.cytezo.android.modules.map.presentation.HeaderUiState

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class HeaderPreviewDataProvider : PreviewParameterProvider<HeaderUiState> {
    /**
     * Built fresh on each read. The first value shows a short counter with the button; the second
     * shows a longer counter without it.
     */
    override val values: Sequence<HeaderUiState>
        get() =
            sequenceOf(
                HeaderUiState.Shown(
                    counter = "1 of 10",
                    loadMoreVisible = true,
                ),
                HeaderUiState.Shown(
                    counter = "20 of 50 results",
                    loadMoreVisible = false,
                ),
            )
}

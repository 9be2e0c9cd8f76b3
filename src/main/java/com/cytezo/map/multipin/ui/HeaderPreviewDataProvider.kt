/*
 * Sample header states for Compose previews, either iterated by the preview tooling through the
 * provider or picked singly by name.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.map.multipin.presentation.toolbar.MultiPinHeaderCtaUiState
import com.cytezo.map.multipin.presentation.toolbar.MultiPinHeaderUiState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class HeaderPreviewDataProvider : PreviewParameterProvider<MultiPinHeaderUiState> {
    /**
     * Each value renders as a separate preview, and the second sample's null call to action covers
     * a header without a load-more option.
     */
    override val values: Sequence<MultiPinHeaderUiState> = sequenceOf(
        MultiPinHeaderUiState.Shown("1 of 10", MultiPinHeaderCtaUiState.LoadMore),
        MultiPinHeaderUiState.Shown("20 of 50 results", null),
    )
}

/**
 * Named header samples for single previews.
 */
object HeaderPreviewData {
    val shown3of10 = MultiPinHeaderUiState.Shown("3 of 10 results", MultiPinHeaderCtaUiState.LoadMore)
}

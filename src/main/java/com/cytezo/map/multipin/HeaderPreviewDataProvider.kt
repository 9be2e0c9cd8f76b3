/*
 * Feeds two header states to Compose previews, so a preview using this provider renders the header
 * once per value.
 */
package com.cytezo.map.multipin

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.cytezo.map.multipin.domain.MultiPinHeaderUiState

import kotlin.sequences.Sequence

class HeaderPreviewDataProvider : PreviewParameterProvider<MultiPinHeaderUiState> {
    /**
     * The first value shows chevrons with a short count and the second hides them with longer
     * copy.
     */
    override val values: Sequence<MultiPinHeaderUiState> =
        sequenceOf(
            MultiPinHeaderUiState.Shown(subCopy = "1 of 10", showChevrons = true),
            MultiPinHeaderUiState.Shown(subCopy = "20 of 50 results", showChevrons = false),
        )
}

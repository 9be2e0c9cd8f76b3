/*
 * Pairs one submission screen state with the text shown in each input field for a single preview
 * sample.
 */
package com.cytezo.valuation.view.compose

import com.cytezo.valuation.presentation.submission.ValuationSubmissionUiState

/**
 * Any field left out stays an empty string, which shows as an empty input.
 */
data class ValuationSubmissionPreviewData(
    val uiState: ValuationSubmissionUiState,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val comments: String = "",
    val freeformAddress: String = ""
)

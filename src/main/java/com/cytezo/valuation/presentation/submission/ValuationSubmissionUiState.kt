/*
 * Holds what the valuation submission screen renders apart from the text field values: step text,
 * footer, comment count message, per-field errors, loading flag and the address mode.
 */
package com.cytezo.valuation.presentation.submission

import androidx.compose.ui.text.AnnotatedString

data class ValuationSubmissionUiState(
    val stepTextRes: Int,
    val footerText: AnnotatedString,
    val commentsMessage: String,
    val commentsMessageIsError: Boolean = false,
    val commentsExtraError: String? = null,
    val firstNameError: String? = null,
    val lastNameError: String? = null,
    val emailError: String? = null,
    val phoneError: String? = null,
    val isLoading: Boolean = false,
    val address: ValuationSubmissionAddress,
)

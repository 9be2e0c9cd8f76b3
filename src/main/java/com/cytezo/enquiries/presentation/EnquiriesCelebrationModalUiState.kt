/*
 * Modal texts plus loading and inline-error flags, both initially off.
 */
package com.cytezo.enquiries.presentation

public data class EnquiriesCelebrationModalUiState(
    val bottomText: String,
    val ctaText: String,
    val isCtaLoading: Boolean = false,
    val showInlineError: Boolean = false
)

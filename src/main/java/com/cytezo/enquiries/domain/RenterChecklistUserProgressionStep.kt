/*
 * One checklist step: rich-text content, its own completion and optional flags, and an optional
 * provider logo and call to action.
 */
package com.cytezo.enquiries.domain

import com.cytezo.ui.text.RichText

data class RenterChecklistUserProgressionStep(
    val alias: String,
    val title: String,
    val content: List<RichText>,
    val isCompleted: Boolean,
    val providerLogoURL: String?,
    val callToAction: RenterChecklistUserProgressionStepCallToAction?,
    val isOptional: Boolean
)

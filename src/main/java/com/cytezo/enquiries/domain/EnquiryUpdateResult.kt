/*
 * Result of a status update: whether to celebrate, plus an optional checklist id.
 */
package com.cytezo.enquiries.domain

data class EnquiryUpdateResult(
    val showCelebration: Boolean,
    val checklistId: Long?,
)

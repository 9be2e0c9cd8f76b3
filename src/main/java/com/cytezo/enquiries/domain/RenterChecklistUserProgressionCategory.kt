/*
 * Groups checklist section summaries under a title and an optional subtitle.
 */
package com.cytezo.enquiries.domain

data class RenterChecklistUserProgressionCategory(
    val title: String,
    val subtitle: String?,
    val userProgressions: List<RenterChecklistUserProgressionSummary>
)

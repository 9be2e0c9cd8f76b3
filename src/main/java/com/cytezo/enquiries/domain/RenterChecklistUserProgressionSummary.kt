/*
 * Short listing entry for a section: alias, title and completion status.
 */
package com.cytezo.enquiries.domain

data class RenterChecklistUserProgressionSummary(
    val alias: String,
    val title: String,
    val completionStatus: RenterChecklistUserProgressionCompletionStatus
)

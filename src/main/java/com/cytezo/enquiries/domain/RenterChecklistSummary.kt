/*
 * Summarises a checklist with total and completed step counts; createdDate stays an unparsed
 * String.
 */
package com.cytezo.enquiries.domain

data class RenterChecklistSummary(
    val id: Long,
    val address: String,
    val photos: List<String>,
    val createdDate: String,
    val totalSteps: Int,
    val totalStepsCompleted: Int,
)

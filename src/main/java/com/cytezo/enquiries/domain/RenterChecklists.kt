/*
 * Wraps a list of renter checklist summaries as a single value.
 */
package com.cytezo.enquiries.domain

data class RenterChecklists(
    val checklists: List<RenterChecklistSummary>,
)

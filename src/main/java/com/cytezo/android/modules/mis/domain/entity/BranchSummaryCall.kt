package com.cytezo.android.modules.mis.domain.entity

/**
 * A phone call to a branch from its own page, as logged to the listings statistics.
 */
data class BranchSummaryCall(
    val telephoneNumber: String,
    val userEmail: String?,
    val branchId: Long,
    val hasBrandPlus: Boolean,
)

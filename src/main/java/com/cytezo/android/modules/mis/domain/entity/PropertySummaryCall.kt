package com.cytezo.android.modules.mis.domain.entity

/**
 * A phone call to the agent of a listing, as logged to the listings statistics.
 */
data class PropertySummaryCall(
    val propertyId: Long,
    val branchId: Long,
    val telephoneNumber: String?,
    val userEmail: String?,
    val hasBrandPlus: Boolean,
    val isPremiumDisplay: Boolean,
)

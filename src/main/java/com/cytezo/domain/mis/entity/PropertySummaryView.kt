package com.cytezo.domain.mis.entity

/**
 * One listing seen in search results, as reported to the listings statistics. transactionType is
 * "buy", "rent" or "unknown".
 */
data class PropertySummaryView(
    val identifier: Long,
    val branchIdentifier: Long,
    val transactionType: String,
    val isPremium: Boolean,
    val countryCode: String,
    val isFCLCustomer: Boolean,
    val hasBrandPlus: Boolean,
)

package com.cytezo.android.modules.mis.data.network.dto

import kotlinx.serialization.Serializable

/**
 * sourceViewName is "PropertyDetails" for a listing's agent and "BranchDetails" for a branch's own
 * page; propertyId is absent for the latter.
 */
@Serializable
data class MISCallBodyDto(
    val sourceViewName: String,
    val dialledNumber: String? = null,
    val branchId: Long,
    val propertyId: Long? = null,
    val userEmail: String? = null,
    val brandPlusMobile: Boolean,
    val premiumDisplayMobile: Boolean,
    val timestamp: Long,
)

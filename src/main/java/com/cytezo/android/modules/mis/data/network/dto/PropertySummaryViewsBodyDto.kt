/*
 * Request body that carries a batch of property summary views; each item leaves out the stored row
 * id and timestamp.
 */
package com.cytezo.android.modules.mis.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PropertySummaryViewsBodyDto(
    val summaries: List<PropertySummaryViewDto>,
)

@Serializable
data class PropertySummaryViewDto(
    val propertyID: Long,
    val transactionType: String,
    val branchID: Long,
    val isPremiumDisplayMobile: Boolean,
    val isBrandPlusMobile: Boolean,
    val countryCode: String,
    val isFCLCustomer: Boolean,
)

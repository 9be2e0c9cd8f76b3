package com.cytezo.domain.track

import java.util.Date

/**
 * The analytics details of a property in search results. productType is a ProductType's type and
 * transactionType is "buy", "rent" or "unknown", as analytics reports them.
 */
data class PropertyInfo(
    val id: Long,
    val branchId: Long,
    val isSaved: Boolean,
    val bedrooms: Int,
    val isHidden: Boolean,
    val imageCount: Int,
    val floorplanCount: Int,
    val propertyType: String?,
    val productType: String,
    val addedDate: Date?,
    val price: Long,
    val transactionType: String,
    val keywords: Set<String>,
    val brandPlus: Boolean,
) : MapAnalyticsInfo

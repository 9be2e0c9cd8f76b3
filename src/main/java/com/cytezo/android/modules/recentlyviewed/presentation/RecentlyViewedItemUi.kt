/*
 * Display-ready fields for one recently viewed property; the image, price qualifier, type and
 * bedroom count can be null.
 */
package com.cytezo.android.modules.recentlyviewed.presentation

import com.cytezo.domain.propertysearch.Channel

data class RecentlyViewedItemUi(
    val propertyId: Long,
    val channel: Channel,
    val imageUrl: String?,
    val price: String,
    val priceQualifier: String?,
    val propertyType: String?,
    val bedrooms: Int?,
    val address: String,
)

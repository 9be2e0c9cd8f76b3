/*
 * Display data for one recently viewed property: listing details, the price as preformatted text,
 * an optional thumbnail and a timestamp.
 */
package com.cytezo.android.modules.recentlyviewed.domain

import com.cytezo.domain.propertysearch.Channel

data class RecentlyViewedProperty(
    val id: Long,
    val channel: Channel,
    val propertyType: String,
    val price: String,
    val priceQualifier: String?,
    val address: String,
    val bedrooms: Int,
    val bathrooms: Int,
    val thumbnailUrl: String?,
    val timestamp: Long,
)

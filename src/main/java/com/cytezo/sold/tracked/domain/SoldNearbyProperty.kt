/*
 * Describes one nearby sold property; bedrooms, bathrooms, image and property type may be null,
 * other fields are required.
 */
package com.cytezo.sold.tracked.domain

data class SoldNearbyProperty(
    val soldPropertyUuid: String,
    val distance: Float,
    val price: NearbyPropertyPrice,
    val address: String,
    val transactionDate: String,
    val url: String,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val imgUrl: String?,
    val propertyType: String?
)

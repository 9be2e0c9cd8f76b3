/*
 * Holds one nearby for-sale listing; image, address and price are required, and the other details
 * are optional.
 */
package com.cytezo.sold.tracked.domain

data class ForSaleNearbyProperty(
    val propertyId: Long,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val propertySubType: String?,
    val distance: Float?,
    val imgUrl: String,
    val address: String,
    val price: NearbyPropertyPrice,
)

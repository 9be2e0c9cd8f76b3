/*
 * Immutable card data for one property; price, subtitle and address are required, while every
 * other field may be null.
 */
package com.cytezo.ui.carousel

data class CarouselPropertyCardDataUi(
    val propertyId: Long?,
    val propertyUuid: String?,
    val imgUrl: String?,
    val price: String,
    val subtitle: String,
    val propertyType: String?,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val chipText: String?,
    val address: String
)

/*
 * Pairs a property type with its average sold price, kept as a string.
 */
package com.cytezo.sold.details.domain

data class SoldPropertyAveragePriceEntry(
    val propertyType: AveragePriceSoldPropertyType,
    val averageSoldPrice: String,
)

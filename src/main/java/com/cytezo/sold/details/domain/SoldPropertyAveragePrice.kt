/*
 * Average sold prices as a list of entries, plus an optional majority property type.
 */
package com.cytezo.sold.details.domain

data class SoldPropertyAveragePrice(
    val majorityOfPropertiesSold: AveragePriceSoldPropertyType?,
    val averageSoldPrice: List<SoldPropertyAveragePriceEntry>,
)

/*
 * Groups a sold property's local market insights, each of which may be absent.
 */
package com.cytezo.sold.details.domain

data class SoldPropertyLocalInsights(
    val averageDays: SoldPropertyAverageDays?,
    val askingPrice: SoldPropertyAskingPrice?,
    val previousYearPrice: SoldPropertyPreviousYearPrice?,
    val peak: SoldPropertyPeak?,
    val averagePrice: SoldPropertyAveragePrice?
)

/*
 * Display model pairing icon and title resource ids with a preformatted amount string.
 */
package com.cytezo.sold.details.presentation

data class SoldPropertyAveragePriceItem(
    val iconRes: Int,
    val titleRes: Int,
    val dataAmount: String
)

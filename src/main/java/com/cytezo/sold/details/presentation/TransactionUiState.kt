/*
 * Holds one transaction's display text, an optional tenure drawable resource and a price-change
 * colour.
 */
package com.cytezo.sold.details.presentation

import androidx.annotation.DrawableRes

data class TransactionUiState(
    val date: String,
    @DrawableRes val tenure: Int?,
    val price: String,
    val priceChange: String,
    val priceChangeColour: TransactionColour,
)

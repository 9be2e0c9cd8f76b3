/*
 * Holds the sold property header fields; tenure and property type are Android string resource IDs,
 * not display text.
 */
package com.cytezo.sold.details.presentation

import androidx.annotation.StringRes

data class SoldPropertyHeaderUI(
    val address: String,
    @StringRes val tenure: Int?,
    @StringRes val propertyType: Int?,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val floorArea: String?,
    val yearBuilt: Int?,
    val image: String?,
)

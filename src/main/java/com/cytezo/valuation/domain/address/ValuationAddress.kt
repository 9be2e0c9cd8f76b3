/*
 * Holds an optional property address together with a required postcode string.
 */
package com.cytezo.valuation.domain.address

import com.cytezo.domain.form.PropertyAddress

data class ValuationAddress(
    val address: PropertyAddress?,
    val postcode: String,
)

/*
 * Holds the acknowledgement, disclaimer and permitted-use texts for one disclaimer entry.
 */
package com.cytezo.sold.results.presentation

data class SoldDataDisclaimerUiItem(
    val acknowledgement: String,
    val disclaimer: String,
    val permittedUse: String,
)

/*
 * Closed set of disclaimer entries: sold data carrying three texts, or data-free map data.
 */
package com.cytezo.sold.results.presentation

sealed class DisclaimerUiItem {
    data class SoldData(
        val acknowledgement: String,
        val disclaimer: String,
        val permittedUse: String,
    ) : DisclaimerUiItem()

    data object MapData : DisclaimerUiItem()
}

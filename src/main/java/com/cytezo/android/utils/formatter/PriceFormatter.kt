/*
 * Formats nullable prices as pound strings with grouped thousands. The sales and rental patterns
 * differ only by a PCM suffix, and every path ends in one shared helper.
 */
package com.cytezo.android.utils.formatter

import com.cytezo.android.modules.search.domain.TransactionType
import java.text.DecimalFormat

class PriceFormatter {

    private val salesPriceFormatter = DecimalFormat("£###,###,###,###")
    private val rentalPriceFormatter = DecimalFormat("£###,###,###,### PCM")

    /**
     * Only SALES gets the plain pattern; any other transaction type falls through to the PCM
     * pattern.
     */
    fun formatNumberAsPriceByTransactionType(transactionType: TransactionType, price: Long?): String =
        if (TransactionType.SALES == transactionType) formatNumberAsPrice(price) else formatNumberAsPricePerCalendarMonth(
            price
        )

    fun formatNumberAsPrice(price: Long?) = formatPrice(salesPriceFormatter, price)

    fun formatNumberAsPricePerCalendarMonth(price: Long?) = formatPrice(rentalPriceFormatter, price)

    /**
     * Null yields an empty string, while 250000 yields £250,000.
     */
    private fun formatPrice(priceFormat: DecimalFormat, price: Long?): String {
        return price?.let {
            priceFormat.format(it)
        } ?: ""
    }

}

package com.cytezo.android.utils.formatter

import com.cytezo.android.modules.propertysearch.domain.entity.Channel

/**
 * Formats a price for the channel it was listed on: a rental reads per calendar month, every
 * other price as a plain sum; e.g. 1250 to rent gives "£1,250 PCM".
 */
object PriceFormatting {

    private val priceFormatter = PriceFormatter()

    @JvmStatic
    fun formatPrice(channel: Channel, price: Long): String =
        if (channel.isRental()) {
            priceFormatter.formatNumberAsPricePerCalendarMonth(price)
        } else {
            priceFormatter.formatNumberAsPrice(price)
        }
}

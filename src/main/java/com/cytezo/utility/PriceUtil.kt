/*
 * Formats prices as whole pounds with digits grouped in threes, e.g. 1250000 becomes £1,250,000 in
 * an English locale; a null price gives an empty string.
 */
package com.cytezo.utility

import java.text.DecimalFormat

private const val RENT_PRICE_SUFFIX = "PCM"
private val PRICE_FORMATTER = DecimalFormat("£###,###,###,###")

fun formatPrice(isRent: Boolean, price: Long?): String {
    // The rent suffix is added only when there is text, so a null rent price stays empty.
    return formatPrice(price).let {
        "$it${if (it.isNotEmpty() && isRent) " $RENT_PRICE_SUFFIX" else ""}"
    }
}

fun formatPrice(price: Long?): String {
    return price?.let { PRICE_FORMATTER.format(it) }.orEmpty()
}

fun Long.toFormattedPrice(): String {
    return formatPrice(this)
}

fun formatPrice(price: Int): String {
    return formatPrice(price.toLong())
}

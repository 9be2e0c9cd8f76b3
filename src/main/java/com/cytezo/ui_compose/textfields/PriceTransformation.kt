package com.cytezo.ui_compose.textfields

import java.text.NumberFormat
import java.util.Locale

private const val COMMA_SEPARATOR = ','
private const val POUND_PREFIX = "£ "

/**
 * Returns a string with commas added in appropriate places.
 */
internal fun String.formatWithComma() =
    toLongOrNull()
        ?.let {
            // Only whole numbers format, so "1500000" becomes "1,500,000". Decimals, letters or
            // blank input give an empty string.
            NumberFormat.getNumberInstance(Locale.UK)
                .format(it)
        }
        .orEmpty()

package com.cytezo.android.modules.property.presentation

/**
 * Display formatting for property details text. An address is shown on one line in the same way
 * as the listing's display address: newline and tab characters are removed, not replaced by
 * spaces.
 */
object PropertyDetailsFormatting {

    fun formatAddress(address: String): String =
        address.replace("\n", "").replace("\t", "")
}

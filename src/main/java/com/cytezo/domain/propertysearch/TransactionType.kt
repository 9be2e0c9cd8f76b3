package com.cytezo.domain.propertysearch

/**
 * Whether a property or search is for sale or to rent. value is the form the API uses.
 */
enum class TransactionType(val value: String) {
    BUY("BUY"),
    RENT("RENT"),
    UNKNOWN("UNKNOWN"),
    ;

    val isResale: Boolean get() = this == BUY

    /**
     * A development for sale is a new home; rentals are always residential lettings.
     */
    fun toChannel(isDevelopment: Boolean = false): Channel = when (this) {
        BUY -> if (isDevelopment) Channel.ResidentialNewHomes else Channel.ResidentialBuying
        RENT -> Channel.ResidentialLettings
        UNKNOWN -> Channel.Unknown
    }

    companion object {
        /**
         * Matches the API value or the constant name, ignoring case; "sale" and "letting" forms
         * are read as BUY and RENT, and anything else is UNKNOWN.
         */
        fun from(value: String?): TransactionType {
            val text = value?.trim().orEmpty()
            return entries.firstOrNull { it.value.equals(text, ignoreCase = true) || it.name.equals(text, ignoreCase = true) }
                ?: when (text.lowercase()) {
                    "sale", "sales", "resale", "buying" -> BUY
                    "rent", "renting", "letting", "lettings" -> RENT
                    else -> UNKNOWN
                }
        }

        /**
         * Reads the transaction type of a channel id, so "RES_NEW" gives BUY and "STU_LET" gives
         * RENT.
         */
        fun fromType(channelId: String?): TransactionType = Channel.findById(channelId).asTransactionType()
    }
}

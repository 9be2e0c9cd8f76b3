/*
 * Holds the search channel, buy or rent, with `UNKNOWN` as a fallback. It maps free text, exact
 * type strings and numeric ids onto channels. `toString` returns the type string, so interpolating
 * a channel gives for example "BUY".
 */
package com.cytezo.android.modules.propertysearch.domain.entity

enum class Channel(val type: String) {
    BUY("BUY"), // 1
    RENT("RENT"), // 2
    UNKNOWN("UNKNOWN"),
    ;

    /**
     * Determine whether this channel is resale
     */
    fun isResale(): Boolean = this == BUY

    /**
     * Determine whether this channel is rental
     */
    fun isRental(): Boolean = this == RENT

    override fun toString() = type

    companion object {
        /**
         * Map string values to [Channel] values.
         */
        @JvmStatic
        fun from(type: String): Channel {
            return when {
                type.equalsAnyOf("buy", "sales", "sale") -> Channel.BUY
                type.equalsAnyOf("rent", "letting") -> Channel.RENT
                else -> Channel.UNKNOWN
            }
        }

        /**
         * Needs an exact, case-sensitive match on the type, so "buy" gives `UNKNOWN` while "BUY"
         * gives `BUY`.
         */
        fun fromType(type: String): Channel {
            return Channel.values().firstOrNull { it.type == type }
                ?: Channel.UNKNOWN
        }

        @JvmStatic
        fun from(id: Int): Channel? = when (id) {
            1 -> Channel.BUY
            2 -> Channel.RENT
            else -> null
        }

        private fun String.equalsAnyOf(vararg others: String): Boolean {
            return others.any { this.equals(it, true) }
        }
    }
}

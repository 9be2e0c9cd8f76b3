package com.cytezo.domain.propertysearch

/**
 * The market a property is listed in. id is the channel id the API sends; Unknown has none.
 */
enum class Channel(val id: String?) {
    ResidentialBuying("RES_BUY"),
    ResidentialNewHomes("RES_NEW"),
    ResidentialLettings("RES_LET"),
    StudentLettings("STU_LET"),
    CommercialBuying("COM_BUY"),
    CommercialLettings("COM_LET"),
    Overseas("OVERSEAS"),
    Unknown(null),
    ;

    /**
     * True for channels where properties are for sale, overseas ones included.
     */
    val isResale: Boolean
        get() = this == ResidentialBuying || this == ResidentialNewHomes || this == CommercialBuying || this == Overseas

    fun asTransactionType(): TransactionType = when {
        this == Unknown -> TransactionType.UNKNOWN
        isResale -> TransactionType.BUY
        else -> TransactionType.RENT
    }

    companion object {
        /**
         * Unknown for a missing or unrecognised id.
         */
        fun findById(id: String?): Channel = entries.firstOrNull { it.id != null && it.id == id } ?: Unknown
    }
}

package com.cytezo.domain.propertysearch

/**
 * How a listing is advertised; type is the text analytics reports.
 */
enum class ProductType(val type: String) {
    STANDARD("standard"),
    PREMIUM("premium"),
    FEATURED("featured"),
    ;

    companion object {
        /**
         * Null for a missing or unknown type.
         */
        fun fromType(type: String?): ProductType? = entries.firstOrNull { it.type == type }
    }
}

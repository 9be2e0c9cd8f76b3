/*
 * Holds the property feature filters. Each is keyed by a case-sensitive alias that `toString`
 * returns, and lookup returns null for null or unknown aliases.
 */
package com.cytezo.domain.propertysearch

enum class PropertyCharacteristic(val alias: String) {
    GARDEN("garden"),
    PARKING("parking"),
    NEW_HOME("newHome"),
    RETIREMENT_HOME("retirement"),
    HOUSE_SHARE("houseShare"),
    SHARED_OWNERSHIP("sharedOwnership"),
    AUCTION_PROPERTY("auction"),
    STUDENT("student"),
    ;

    override fun toString(): String = alias

    companion object {
        @JvmStatic
        fun from(type: String?): PropertyCharacteristic? {
            return values().firstOrNull { it.alias == type }
        }
    }
}

/*
 * Holds the furnishing options. Each option is keyed by a case-sensitive alias that `toString`
 * also returns.
 */
package com.cytezo.domain.propertysearch

import com.cytezo.utility.logging.ErrorTracker

enum class FurnishType(val alias: String) {
    FURNISHED("furnished"),
    PART_FURNISHED("partFurnished"),
    UNFURNISHED("unfurnished"),
    ;

    override fun toString(): String = alias

    companion object {
        @JvmStatic
        fun from(alias: String): FurnishType? {
            val type = values().firstOrNull { it.alias == alias }
            if (type == null) {
                ErrorTracker.log(FurnishType::class.java, Exception("Unknown furnish type: $alias"))
            }
            return type
        }
    }
}

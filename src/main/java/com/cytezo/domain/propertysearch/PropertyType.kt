/*
 * Maps property types to the lowercase aliases that toString renders, and from turns an alias back
 * into its type by exact string match.
 */
package com.cytezo.domain.propertysearch

enum class PropertyType(val alias: String) {

    HOUSE("houses"),
    DETACHED("detached"),
    SEMI_DETACHED("semi-detached"),
    TERRACED("terraced"),
    FLAT("flat"),
    BUNGALOW("bungalow"),
    COMMERCIAL("commercial"),
    LAND("land"),
    PARK_HOME("park-home"),
    STUDENT_HALLS("student-halls"),
    OTHER("other");

    override fun toString() = alias

    companion object {

        @JvmStatic
        fun from(type: String?): PropertyType? {
            for (value in values()) {
                if (value.alias == type) {
                    return value
                }
            }

            // Null, unknown or differently cased input returns null, not a default type.
            return null
        }
    }
}

/*
 * Holds the let types, keyed by alias. Lookup is exact, and null or unknown input gives null.
 */
package com.cytezo.domain.propertysearch

enum class LetType(val alias: String) {
    LONG_TERM("longTerm"),
    SHORT_TERM("shortTerm"),
    STUDENT("student"),
    ;

    override fun toString(): String = alias

    companion object {
        @JvmStatic
        fun from(alias: String?): LetType? {
            return values().firstOrNull { it.alias == alias }
        }
    }
}

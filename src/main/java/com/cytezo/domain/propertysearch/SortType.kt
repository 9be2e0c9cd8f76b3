/*
 * Pairs each sort order with the alias that toString renders and from matches, plus an analytics
 * label; from needs an exact alias and returns UNSORTED for anything else.
 */
package com.cytezo.domain.propertysearch

enum class SortType(val alias: String, val analyticsValue: String) {

    UNSORTED("unsorted", "Unsorted"),
    PRICE_ASCENDING("price ascending", "Lowest Price First"),
    PRICE_DESCENDING("price descending", "Highest Price First"),
    DISTANCE("distance", "Nearest First"),
    NEWEST_LISTED("newest listed", "Newest First"),
    OLDEST_LISTED("oldest listed", "Oldest First"),
    /**
     * Saved-date sorts reuse the listed-date labels, so NEWEST_SAVED and NEWEST_LISTED report the
     * same analytics value.
     */
    NEWEST_SAVED("newest saved", NEWEST_LISTED.analyticsValue),
    OLDEST_SAVED("oldest saved", OLDEST_LISTED.analyticsValue),
    KEYWORDS("keywords", "Keywords");

    override fun toString() = alias

    companion object {

        fun from(type: String): SortType {
            for (value in values()) {
                if (value.alias == type) {
                    return value
                }
            }

            return UNSORTED
        }
    }
}

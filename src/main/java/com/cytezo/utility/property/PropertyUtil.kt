/*
 * Builds the short listing-status label for a property summary, such as "Reduced today", "Added
 * yesterday" or "Added " followed by a formatted date. The label is empty unless the property is
 * new, or is price-reduced and its branch does not hide reductions.
 */
package com.cytezo.utility.property

import com.cytezo.domain.search.PropertySummary
import com.cytezo.utility.getDayMonthYearStringFromDate

private const val LISTING_STATUS_ADDED = "Added "
private const val LISTING_STATUS_REDUCED = "Reduced "
private const val LISTING_STATUS_YESTERDAY = "yesterday"
private const val LISTING_STATUS_TODAY = "today"

/**
 * By default, relative words are used only when the status changed today or yesterday; otherwise
 * the formatted sortDate is used.
 */
fun PropertySummary.listingStatus(useDateFormat: Boolean = !this.statusChangedTodayOrYesterday): String {
    return if ((isPriceReduced && !branch.isHideReducedPropsFlag) || isNew) {
        // The "Reduced " prefix wins whenever isPriceReduced is true, even if the branch hides
        // reductions and the label only appears because isNew is set.
        val statusChangedString = if (isPriceReduced) LISTING_STATUS_REDUCED else LISTING_STATUS_ADDED
        val statusChangedDate = this.sortDate
        val statusChangedDateString =
            if (this.statusChangedToday && !useDateFormat) {
                LISTING_STATUS_TODAY
            } else if (this.statusChangedYesterday && !useDateFormat) {
                LISTING_STATUS_YESTERDAY
            } else {
                // A null sortDate leaves just the prefix with its trailing space, for example
                // "Added ".
                statusChangedDate?.let {
                    getDayMonthYearStringFromDate(it)
                } ?: ""
            }

        return StringBuilder(statusChangedString)
            .append(statusChangedDateString)
            .toString()
    } else {
        ""
    }
}

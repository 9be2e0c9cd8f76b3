/*
 * Derives display strings from a PropertySummary's displayPrices, returning an empty string when
 * prices are absent or don't apply.
 */
@file:JvmName("PropertySummaryExtensions")

package com.cytezo.android.modules.search.domain

public val PropertySummary.primaryPrice: String
    get() {
        return if (displayPrices.isNullOrEmpty()) {
            ""
        } else {
            displayPrices!![0].displayPrice
        }
    }

public val PropertySummary.secondaryPrice: String
    get() {
        // Only rentals with at least two prices get one; a single price gives "".
        return if (isRental && (displayPrices?.size ?: 0) > 1) {
            displayPrices!![1].displayPrice
        } else {
            ""
        }
    }

public val PropertySummary.displayPriceQualifier: String
    get() {
        // Only sales listings carry the first price's qualifier.
        return if (isSales && !displayPrices.isNullOrEmpty()) {
            displayPrices!![0].displayPriceQualifier
        } else {
            ""
        }
    }

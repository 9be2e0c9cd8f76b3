/*
 * Pairs each date-added filter choice with its domain value and label resource. ANYTIME carries no
 * value and is the fallback whenever a lookup finds no match.
 */
package com.cytezo.filter.filter.presentation

import androidx.annotation.StringRes
import com.cytezo.domain.propertysearch.DaysSinceAdded
import com.cytezo.filter.R

enum class DaysSinceAddedModel(val value: DaysSinceAdded?, @StringRes val textResId: Int) {
    ANYTIME(null, R.string.filter_any),
    ONE(DaysSinceAdded.ONE, R.string.filter_added_last_24_hours),
    THREE(DaysSinceAdded.THREE, R.string.filter_added_last_3_days),
    SEVEN(DaysSinceAdded.SEVEN, R.string.filter_added_last_7_days),
    FOURTEEN(DaysSinceAdded.FOURTEEN, R.string.filter_added_last_14_days);

    companion object {
        @StringRes
        fun getResIDFromInt(daysSinceAdded: Int): Int {
            // The int is first converted with DaysSinceAdded.from. A null result matches ANYTIME,
            // so both that case and a value with no matching entry yield the 'any' label.
            return values().find { it.value == DaysSinceAdded.from(daysSinceAdded) }?.textResId
                ?: R.string.filter_any
        }

        fun from(daysSinceAdded: DaysSinceAdded?): DaysSinceAddedModel {
            // A null argument matches ANYTIME directly, and any other unmatched value also falls
            // back to it.
            return values().find { it.value == daysSinceAdded } ?: ANYTIME
        }
    }
}

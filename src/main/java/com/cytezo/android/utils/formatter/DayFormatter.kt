package com.cytezo.android.utils.formatter

import com.cytezo.android.R
import com.cytezo.utility.android.StringResolver
import javax.inject.Inject

class DayFormatter @Inject constructor(
    private val stringResolver: StringResolver,
) {

    /**
     * The day of the month with its English ordinal suffix: 1st, 2nd, 3rd, 4th, and 11th, 12th,
     * 13th, 21st, 22nd, 23rd.
     */
    fun getOrdinal(day: Int): String {
        val suffix = when {
            day % 100 in 11..13 -> R.string.ordinal_number_suffix_th
            day % 10 == 1 -> R.string.ordinal_number_suffix_st
            day % 10 == 2 -> R.string.ordinal_number_suffix_nd
            day % 10 == 3 -> R.string.ordinal_number_suffix_rd
            else -> R.string.ordinal_number_suffix_th
        }
        return day.toString() + stringResolver.resolve(suffix)
    }
}

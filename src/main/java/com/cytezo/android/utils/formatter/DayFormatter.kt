package com.cytezo.android.utils.formatter

/**
 * Writes a day of the month as an English ordinal: 1st, 2nd, 3rd, 4th, 11th, 12th, 13th, 21st.
 */
class DayFormatter {

    fun getOrdinal(day: Int): String {
        val suffix = when {
            day % 100 in 11..13 -> "th"
            day % 10 == 1 -> "st"
            day % 10 == 2 -> "nd"
            day % 10 == 3 -> "rd"
            else -> "th"
        }
        return "$day$suffix"
    }
}

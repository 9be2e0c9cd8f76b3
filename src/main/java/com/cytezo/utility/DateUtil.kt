/*
 * Date helpers that render a LocalDate as text or convert it to a Calendar, format a Date as
 * dd/MM/yyyy, and check whether a Date falls on today or yesterday in the default calendar and
 * time zone.
 */
package com.cytezo.utility

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * Enum names such as MONDAY and JUNE are lowercased and then capitalised, giving text like
 * "Monday, 7 June" with no leading zero.
 */
fun LocalDate.formatAsDayOfWeekDayMonth(): String {
    val dayOfWeek = dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() }
    val month = month.name.lowercase().replaceFirstChar { it.uppercase() }
    return "$dayOfWeek, $dayOfMonth $month"
}

fun LocalDate.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    // Clearing first zeroes the time fields, so the result is midnight.
    calendar.clear()
    // Calendar months count from zero, so March (3) becomes 2.
    calendar.set(year, monthValue - 1, dayOfMonth)
    return calendar
}

private val formatter = SimpleDateFormat("dd/MM/yyyy")

fun getDayMonthYearStringFromDate(date: Date): String {
    return formatter.format(date)
}

fun isToday(date: Date?): Boolean {
    // Null check for date to avoid unexpected behaviour
    date ?: return false

    val today = Calendar.getInstance()
    val calendar = Calendar.getInstance()

    calendar.time = date

    return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            && today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
}

fun isYesterday(date: Date?): Boolean {
    date ?: return false

    // Subtracting one day of year also rolls the year back, so on January 1 this matches December
    // 31.
    val yesterday = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -1)
    }
    val calendar = Calendar.getInstance().also {
        it.time = date
    }

    return yesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            && yesterday.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
}

/*
 * Date helpers that bridge threeten LocalDate and java.util Calendar and Date. They format dates
 * for display, convert a LocalDate to a Calendar, and check whether a Date falls on the device's
 * current day or the day before, using the default time zone.
 */
@file:JvmName("DateUtil")

package com.cytezo.android.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.threeten.bp.LocalDate

fun LocalDate.formatAsDayOfWeekDayMonth(): String {
    // The enum name is lowercased and then capitalized, so TUESDAY, 5 and MARCH give "Tuesday, 5
    // March"; the day of the month is not zero-padded.
    val dayName = this.dayOfWeek.name.lowercase().capitalize()
    val dayOfMonth = this.dayOfMonth
    val month = this.month.name.lowercase().capitalize()
    return "$dayName, $dayOfMonth $month"
}

fun LocalDate.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    // Clearing first zeroes the time fields, so the result is midnight of that date.
    calendar.clear()
    calendar.set(year, monthValue - 1, dayOfMonth) // months are from 0
    return calendar
}

private val formatter = SimpleDateFormat("dd/MM/yyyy")

fun getDayMonthYearStringFromDate(date: Date): String = formatter.format(date)

fun isToday(date: Date?): Boolean {
    if (date == null) return false

    val today = Calendar.getInstance()
    val calendar = Calendar.getInstance()
    calendar.time = date

    // The year must match as well as the day of year, or the same day in any other year would also
    // count.
    return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
}

fun isYesterday(date: Date?): Boolean {
    if (date == null) return false

    val yesterday = Calendar.getInstance()
    // add rolls over the year boundary, so on 1 January this gives 31 December of the previous
    // year.
    yesterday.add(Calendar.DAY_OF_YEAR, -1)
    val calendar = Calendar.getInstance()
    calendar.time = date

    return yesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            yesterday.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
}

package com.cytezo.android.utils

import java.time.LocalDate

/**
 * Today's date and dates picked in a date picker, whose months count from 0 (January is 0).
 */
class DateUseCase {

    fun getToday(): LocalDate = LocalDate.now()

    fun getLocalDate(year: Int, monthOfYear: Int, dayOfMonth: Int): LocalDate =
        LocalDate.of(year, monthOfYear + 1, dayOfMonth)
}

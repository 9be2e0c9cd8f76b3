/*
 * Computes the selectable date range and the display text for a date row, then forwards both to a
 * nullable view that unbind clears so later calls do nothing.
 */
package com.cytezo.android.kanso

import com.cytezo.android.utils.formatAsDayOfWeekDayMonth
import com.cytezo.android.utils.toCalendar
import java.util.Calendar
import org.threeten.bp.LocalDate

class DateSelectorRowPresenter(view: View?) {

    private var view: View? = view

    fun showDatePicker(today: LocalDate) {

        val tomorrow = today.plusDays(1)
        // The maximum is six days after today, so when the picker is opened on a Monday, picks run
        // from Tuesday through the next Sunday.
        val fiveDaysFuture = tomorrow.plusDays(5)

        view?.run { showDatePicker(tomorrow.toCalendar(), fiveDaysFuture.toCalendar()) }
    }

    fun selectDate(year: Int, calendarMonth: Int, dayOfMonth: Int) {

        val selectedDate = LocalDate.of(year, calendarMonth + 1, dayOfMonth).formatAsDayOfWeekDayMonth()
        view?.setDate(selectedDate)
    }

    fun unbind() {
        view = null
    }

    interface View {

        fun showDatePicker(minDate: Calendar, maxDate: Calendar)
        fun setDate(date: String)
    }
}

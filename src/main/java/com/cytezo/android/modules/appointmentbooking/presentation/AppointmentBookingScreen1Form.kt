/*
 * Holds the answers for an appointment booking step: three dates, each with a set of time slots.
 * All of it lives in one immutable State snapshot, and every setter replaces it with a modified
 * copy. Callers set dates and toggle slots, then call isValid to gate progress and getErrors to
 * build per-field error messages with tracking tags. Dates one and two and their slots are
 * required, while date three and its slots are checked only once date three is set.
 */
package com.cytezo.android.modules.appointmentbooking.presentation

import com.cytezo.android.R
import com.cytezo.android.kanso.formfields.observable.form.SimpleFormFieldError
import com.cytezo.android.modules.appointmentbooking.domain.entity.TimeSlots
import com.cytezo.android.modules.appointmentbooking.domain.track.ValidationError
import kotlinx.coroutines.flow.MutableStateFlow
import org.threeten.bp.LocalDate

class AppointmentBookingScreen1Form {

    data class State(
        val date1: LocalDate? = null,
        val timeSlot1: Set<TimeSlots> = emptySet(),
        val date2: LocalDate? = null,
        val timeSlot2: Set<TimeSlots> = emptySet(),
        val date3: LocalDate? = null,
        val timeSlot3: Set<TimeSlots> = emptySet()
    )

    /**
     * All six checks must pass. For example, date1 set with one slot, date2 on a different day
     * with one slot, and date3 null gives true whatever timeSlot3 holds.
     */
    fun isValid() = isDate1Valid() && isTimeSlot1Valid() &&
        isDate2Valid() && isTimeSlot2Valid() &&
        isDate3Valid() && isTimeSlot3Valid()

    fun setDate1(date: LocalDate) {
        state.value = state.value.copy(date1 = date)
    }

    fun setDate2(date: LocalDate) {
        state.value = state.value.copy(date2 = date)
    }

    fun setDate3(date: LocalDate) {
        state.value = state.value.copy(date3 = date)
    }

    /**
     * Toggles membership in a fresh copy of the set, so the previous State is never mutated. With
     * slot A selected, passing A again leaves the set empty and makes timeSlot1 invalid.
     */
    fun onTimeSlotForDate1Changed(timeSlot: TimeSlots) {
        val value = state.value
        state.value = value.copy(timeSlot1 = state.value.timeSlot1.toMutableSet().apply {
            if (contains(timeSlot)) remove(timeSlot) else add(timeSlot)
        })
    }

    fun onTimeSlotForDate2Changed(timeSlot: TimeSlots) {
        val value = state.value
        state.value = value.copy(timeSlot2 = state.value.timeSlot2.toMutableSet().apply {
            if (contains(timeSlot)) remove(timeSlot) else add(timeSlot)
        })
    }

    /**
     * Slots chosen here are kept even while date3 is null; they only take part in validation once
     * date3 is set.
     */
    fun onTimeSlotForDate3Changed(timeSlot: TimeSlots) {
        val value = state.value
        state.value = value.copy(timeSlot3 = state.value.timeSlot3.toMutableSet().apply {
            if (contains(timeSlot)) remove(timeSlot) else add(timeSlot)
        })
    }

    /**
     * Has no entry for date3, so a date3 equal to another date makes isValid return false without
     * any field error appearing here.
     */
    data class ErrorState(
        val date1: SimpleFormFieldError? = null,
        val timeSlot1: SimpleFormFieldError? = null,
        val date2: SimpleFormFieldError? = null,
        val timeSlot2: SimpleFormFieldError? = null,
        val timeSlot3: SimpleFormFieldError? = null
    ) {

        /**
         * Drops null entries, so only failing fields contribute tags; identical tags from two
         * fields collapse into one set element.
         */
        fun getTrackingErrors(): Set<String> = setOfNotNull(
            date1?.trackingValue,
            timeSlot1?.trackingValue,
            date2?.trackingValue,
            timeSlot2?.trackingValue,
            timeSlot3?.trackingValue
        )
    }

    private fun isDate1Valid() = state.value.date1 != null

    private fun getDate1Error(): SimpleFormFieldError? =
        if (!isDate1Valid()) {
            SimpleFormFieldError(
                R.string.appointment_booking_date_missing_error_message_new,
                trackingValue = ValidationError.DATE_SLOT_1.tag
            )
        } else null

    private fun isTimeSlot1Valid() = state.value.timeSlot1.isNotEmpty()

    private fun getTimeSlot1Error(): SimpleFormFieldError? =
        if (!isTimeSlot1Valid()) {
            SimpleFormFieldError(
                R.string.appointment_booking_time_slot_error_message_new,
                trackingValue = ValidationError.TIME_SLOT_1.tag
            )
        } else null

    /**
     * Date2 must be set and, when date1 is also set, fall on a different day.
     */
    private fun isDate2Valid() = state.value.date2 != null && (state.value.date1 == null || state.value.date1 != state.value.date2)

    /**
     * Reports only a missing date2; a date2 equal to date1 yields no error entry.
     */
    private fun getDate2Error(): SimpleFormFieldError? =
        if (state.value.date2 == null) {
            SimpleFormFieldError(
                R.string.appointment_booking_date_missing_error_message_new,
                trackingValue = ValidationError.DATE_SLOT_2.tag
            )
        } else null

    private fun isTimeSlot2Valid() = state.value.timeSlot2.isNotEmpty()

    private fun getTimeSlot2Error(): SimpleFormFieldError? =
        if (!isTimeSlot2Valid()) {
            SimpleFormFieldError(
                R.string.appointment_booking_time_slot_error_message_new,
                trackingValue = ValidationError.TIME_SLOT_2.tag
            )
        } else null

    // The third date is optional, but when set it must differ from the other two
    private fun isDate3Valid() = state.value.date3 == null || (state.value.date3 != state.value.date1 && state.value.date3 != state.value.date2)

    /**
     * Slots for date 3 are required only once date3 is set.
     */
    private fun isTimeSlot3Valid() = state.value.date3 == null || state.value.timeSlot3.isNotEmpty()

    private fun getTimeSlot3Error(): SimpleFormFieldError? =
        if (!isTimeSlot3Valid()) {
            SimpleFormFieldError(
                R.string.appointment_booking_time_slot_error_message_new,
                trackingValue = ValidationError.TIME_SLOT_3.tag
            )
        } else null

    /**
     * Single holder for every getter and setter; only its current value is read, so getState
     * returns a snapshot rather than a stream.
     */
    private val state = MutableStateFlow(State())
    fun getState() = state.value

    /**
     * Recomputes every error from the current state on each call, so it reflects all changes made
     * before the call.
     */
    fun getErrors() =
        ErrorState(
        date1 = getDate1Error(),
        timeSlot1 = getTimeSlot1Error(),
        date2 = getDate2Error(),
        timeSlot2 = getTimeSlot2Error(),
        timeSlot3 = getTimeSlot3Error()
    )
}

/*
 * Holds the new-homes appointment form's input and turns it into either an appointment entity or
 * an error state. Each setter replaces the immutable `State` with a copy, and `validate` reads the
 * latest copy, so callers set the fields before validating. `validate` runs both message
 * validators and calls exactly one of its two callbacks. The error state and the analytics value
 * are derived from the same validator results.
 */
package com.cytezo.android.modules.email.newhomes.presentation.appointment

import com.cytezo.android.R
import com.cytezo.android.kanso.formfields.observable.form.SimpleFormFieldError
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAppointmentEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesTimeSlot
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesWeekday
import com.cytezo.validator.MessageCountValidator
import com.cytezo.validator.MessageValidator

/**
 * These tracking values go into `SimpleFormFieldError` and come back out through
 * `ErrorState.getTrackingErrors`.
 */
private const val ERROR_TIME_SLOT = "appointment time"
private const val ERROR_MESSAGE = "message"

class NewHomesAppointmentForm(
    private val messageValidator: MessageValidator,
    private val messageCountValidator: MessageCountValidator
) {

    var state: State = State()
        private set

    /**
     * Returns the new weekday set
     */
    fun addWeekday(weekday: NewHomesWeekday): Set<NewHomesWeekday> {

        // Works as a toggle. Passing a weekday that is already selected removes it, so with {MON},
        // calling `addWeekday(MON)` returns an empty set.
        state = state.copy(
            weekdays = if (state.weekdays.contains(weekday)) {
                state.weekdays - weekday
            } else {
                state.weekdays + weekday
            }
        )
        return state.weekdays
    }

    fun setTimeSlot(timeSlot: NewHomesTimeSlot) {
        state = state.copy(timeSlot = timeSlot)
    }

    fun clearTimeSlot() {
        state = state.copy(timeSlot = null)
    }

    fun setMessage(text: String) {
        state = state.copy(message = text)
    }

    fun isMessageCountValid(): Boolean {
        return messageCountValidator.validate(state.message).isValid
    }

    fun validate(
        onValid: (NewHomesAppointmentEntity) -> Unit,
        onInValid: (ErrorState) -> Unit
    ) {
        with(state) {
            // The message must pass both the content validator and the length validator. This one
            // result gates both success branches below.
            val isMessageValid = isMessageValid() && isMessageCountValid()
            when {
                weekdays.isNotEmpty() && timeSlot != null && isMessageValid -> {
                    onValid(
                        NewHomesAppointmentEntity(
                            weekdays = weekdays,
                            timeSlot = timeSlot,
                            message = message
                        )
                    )
                }

                // When no weekdays are chosen, any time slot that was set is dropped, and the
                // entity gets null. The else branch is reached when weekdays are chosen but the
                // slot is null, or when the message fails either check.
                weekdays.isEmpty() && isMessageValid -> {
                    // No weekdays selected: proceed with a plain enquiry without an appointment
                    onValid(
                        NewHomesAppointmentEntity(
                            weekdays = emptySet(),
                            timeSlot = null,
                            message = message
                        )
                    )
                }

                else -> onInValid(getErrorState())
            }
        }
    }

    fun messageValidationErrorAnalyticsValue() =
        when {
            // The content check comes first, so a message that fails both checks reports "message
            // invalid".
            !isMessageValid() -> "message invalid"
            !isMessageCountValid() -> "message too long"
            else -> null
        }

    private fun getErrorState(): ErrorState {
        val isMessageValid = isMessageValid()
        val isMessageCountValid = isMessageCountValid()
        return with(state) {
            ErrorState(
                timeSlots = if (weekdays.isEmpty() || timeSlot != null) {
                    // With no weekdays selected we don't need to show an error.
                    // The enquiry message will be used and no time slot will have been selected.
                    null
                } else {
                    // This error is produced only when at least one weekday is selected and no
                    // time slot is set.
                    SimpleFormFieldError(
                        error = R.string.email_lead_empty_field,
                        trackingValue = ERROR_TIME_SLOT
                    )
                },
                message = if (isMessageValid && isMessageCountValid) {
                    null
                } else {
                    // If only the length check fails, the error resource is null but the tracking
                    // value is still set. The field is then flagged without a string from this
                    // class.
                    SimpleFormFieldError(
                        error = if (isMessageValid.not()) {
                            R.string.email_lead_no_html_links_emails
                        } else {
                            null
                        },
                        trackingValue = ERROR_MESSAGE
                    )
                }
            )
        }
    }

    private fun isMessageValid() = messageValidator.validate(state.message).isValid

    data class State(
        val weekdays: Set<NewHomesWeekday> = emptySet(),
        val timeSlot: NewHomesTimeSlot? = null,
        val message: String = ""
    )

    data class ErrorState(
        val timeSlots: SimpleFormFieldError? = null,
        val message: SimpleFormFieldError? = null
    ) {

        /**
         * With both errors this gives {"appointment time", "message"}. With neither it gives an
         * empty set.
         */
        fun getTrackingErrors(): Set<String> = setOfNotNull(
            timeSlots?.trackingValue,
            message?.trackingValue
        )
    }
}

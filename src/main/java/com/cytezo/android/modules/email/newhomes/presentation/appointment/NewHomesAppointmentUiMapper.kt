/*
 * Builds and updates the UI state for the new-homes appointment step. getInitialState assembles
 * the full starting screen from values held by NewHomesStateUseCase, and the other methods produce
 * replacement pieces as the user picks weekdays or a time slot, or edits the message. Weekdays
 * reach the UI as resolved label strings and time slots as string resource ids, and fromWeekdayUi
 * and fromTimeSlotUi turn those UI values back into domain enums. Message handling is delegated to
 * FormMessageMapperUi, and errorSnackbar wraps a retry callback for a failed send.
 */
package com.cytezo.android.modules.email.newhomes.presentation.appointment

import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesTimeSlot
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesWeekday
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase
import com.cytezo.android.modules.email.newhomes.presentation.MultipleChoiceOption
import com.cytezo.android.modules.email.prequal.presentation.FooterMapperUi
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouStateUi
import com.cytezo.android.modules.email.prequal.ui.compose.NonClickableRadioItemUi
import com.cytezo.android.modules.email.presentation.FormMessageMapperUi
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.toSingleLine

@Suppress("TooManyFunctions")
class NewHomesAppointmentUiMapper(
    private val stateUseCase: NewHomesStateUseCase,
    private val messageUiMapper: FormMessageMapperUi,
    private val stringRes: StringResolver,
    private val footerMapper: FooterMapperUi
) {

    /**
     * Starting state: progress is full, every weekday is unchecked, and time slots stay hidden
     * until mapTimeSlotsUi supplies a visible list. No enquiry is in flight. The address is
     * flattened to one line for the header, and the footer names the agent as caller.
     */
    fun getInitialState() = NewHomesAppointmentStateUi(
        APPOINTMENT_PROGRESS,
        mapWeekdaysUi(),
        NewHomesAppointmentStateUi.TimeSlots.Hidden,
        messageUiMapper.initialState(),
        stringRes.resolve(R.string.enhanced_new_homes_step_two_of_two),
        NewHomesAppointmentStateUi.Header(
            thumbnailUrl = stateUseCase.thumbnailUrl,
            price = stateUseCase.price,
            address = stateUseCase.address.toSingleLine()
        ),
        NewHomesAppointmentStateUi.Agent(
            logoUrl = stateUseCase.branchLogo,
            agentName = stateUseCase.agentName,
            branchName = stateUseCase.branchName
        ),
        enquiryInProgress = false,
        footer = footerMapper.footer(
            caller = stateUseCase.agentName,
            prequal = R.string.pre_qual_soft_credit_check_disclaimer
        )
    )

    /**
     * Yields one option per NewHomesWeekday value, in the enum's declaration order, each labelled
     * via toUi. With the default empty set every option is unchecked; passing Monday and Friday
     * checks just those two.
     */
    fun mapWeekdaysUi(
        selected: Set<NewHomesWeekday> = setOf()
    ): List<MultipleChoiceOption> = NewHomesWeekday.values().map { weekday ->
        MultipleChoiceOption(
            text = weekday.toUi(),
            checked = weekday in selected
        )
    }

    /**
     * The selection arrives as a string resource id, the same kind of value each item carries in
     * textRes, and is turned back into a slot for the comparison. A null selection leaves every
     * item unselected, and passing the evening label id selects only Evening.
     */
    fun mapTimeSlotsUi(
        selected: Int? = null
    ): NewHomesAppointmentStateUi.TimeSlots.Visible {
        val result = NewHomesTimeSlot.values()
            .map { timeSlot ->
                NonClickableRadioItemUi(
                    textRes = timeSlot.toUi(),
                    isSelected = timeSlot == selected?.let { fromTimeSlotUi(it) }
                )
            }.toList()
        return NewHomesAppointmentStateUi.TimeSlots.Visible(result, null)
    }

    /**
     * Resolves the label at once, so the option text is already a display string; fromWeekdayUi
     * reverses this by resolving the same resources again.
     */
    private fun NewHomesWeekday.toUi(): String {
        @StringRes
        val labelRes = when (this) {
            NewHomesWeekday.Monday -> R.string.enhanced_new_homes_weekday_monday
            NewHomesWeekday.Tuesday -> R.string.enhanced_new_homes_weekday_tuesday
            NewHomesWeekday.Wednesday -> R.string.enhanced_new_homes_weekday_wednesday
            NewHomesWeekday.Thursday -> R.string.enhanced_new_homes_weekday_thursday
            NewHomesWeekday.Friday -> R.string.enhanced_new_homes_weekday_friday
            NewHomesWeekday.Saturday -> R.string.enhanced_new_homes_weekday_saturday
            NewHomesWeekday.Sunday -> R.string.enhanced_new_homes_weekday_sunday
        }
        return stringRes.resolve(labelRes)
    }

    /**
     * Returns the resource id, not resolved text, because the id is what mapTimeSlotsUi compares
     * and what fromTimeSlotUi reads back.
     */
    private fun NewHomesTimeSlot.toUi(): Int = when (this) {
        NewHomesTimeSlot.Morning -> R.string.enhanced_new_homes_time_slot_morning
        NewHomesTimeSlot.Evening -> R.string.enhanced_new_homes_time_slot_evening
        NewHomesTimeSlot.AllDay -> R.string.enhanced_new_homes_time_slot_all_day
    }

    /**
     * Inverse of the time slot mapping above. Any id that is neither the morning nor the evening
     * label yields AllDay, not only the all-day id.
     */
    fun fromTimeSlotUi(timeSlot: Int): NewHomesTimeSlot {
        return when (timeSlot) {
            R.string.enhanced_new_homes_time_slot_morning -> NewHomesTimeSlot.Morning
            R.string.enhanced_new_homes_time_slot_evening -> NewHomesTimeSlot.Evening
            else -> NewHomesTimeSlot.AllDay
        }
    }

    /**
     * Compares the text with each weekday label, resolving the labels again on every call, so it
     * round-trips strings produced by toUi through the same StringResolver. Any text that matches
     * none of Monday to Saturday yields Sunday.
     */
    fun fromWeekdayUi(weekday: String): NewHomesWeekday {
        return when (weekday) {
            stringRes.resolve(R.string.enhanced_new_homes_weekday_monday) -> {
                NewHomesWeekday.Monday
            }

            stringRes.resolve(R.string.enhanced_new_homes_weekday_tuesday) -> {
                NewHomesWeekday.Tuesday
            }

            stringRes.resolve(R.string.enhanced_new_homes_weekday_wednesday) -> {
                NewHomesWeekday.Wednesday
            }

            stringRes.resolve(R.string.enhanced_new_homes_weekday_thursday) -> {
                NewHomesWeekday.Thursday
            }

            stringRes.resolve(R.string.enhanced_new_homes_weekday_friday) -> NewHomesWeekday.Friday
            stringRes.resolve(R.string.enhanced_new_homes_weekday_saturday) -> {
                NewHomesWeekday.Saturday
            }

            else -> {
                NewHomesWeekday.Sunday
            }
        }
    }

    /**
     * Delegates unchanged to FormMessageMapperUi; the validity flag is worked out by the caller,
     * not here.
     */
    fun messageChanged(
        current: PreQualAboutYouStateUi.Message.Visible,
        text: String,
        isMessageCountValid: Boolean
    ): PreQualAboutYouStateUi.Message.Visible = messageUiMapper.messageChanged(
        current = current,
        text = text,
        isMessageCountValid = isMessageCountValid
    )

    /** The message's error is shown as text; a null resource clears it. */
    fun messageError(
        current: PreQualAboutYouStateUi.Message.Visible,
        error: Int?,
    ) = current.copy(errorMessage = error?.let(stringRes::resolve))

    fun messageFocused(
        current: PreQualAboutYouStateUi.Message.Visible
    ): PreQualAboutYouStateUi.Message.Visible = messageUiMapper.messageFocused(current)

    /**
     * The block is passed as the snackbar's action callback, so it runs when the try-again action
     * is clicked, not when the snackbar is built.
     */
    fun errorSnackbar(
        block: () -> Unit
    ) = SnackbarUi.Active(
        stringRes.resolve(R.string.email_lead_failed_to_send),
        stringRes.resolve(com.cytezo.ui.R.string.try_again),
        actionClicked = block
    )
}

/**
 * Passed as the progress value in getInitialState.
 */
private const val APPOINTMENT_PROGRESS = 1.0f

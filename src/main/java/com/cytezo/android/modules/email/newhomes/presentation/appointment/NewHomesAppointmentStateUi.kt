/*
 * Immutable UI model for the new-homes appointment screen, grouping progress, weekday options,
 * time slots, message, header, agent and footer text. Time slots are a sealed type, so the slot
 * list and its error exist only in the `Visible` case.
 */
package com.cytezo.android.modules.email.newhomes.presentation.appointment

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import com.cytezo.android.modules.email.newhomes.presentation.MultipleChoiceOption
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouStateUi
import com.cytezo.android.modules.email.prequal.ui.compose.NonClickableRadioItemUi

data class NewHomesAppointmentStateUi(
    val progressBarValue: Float,
    val weekdays: List<MultipleChoiceOption>,
    val timeSlots: TimeSlots,
    val message: PreQualAboutYouStateUi.Message.Visible,
    val step: String,
    val header: Header,
    val agent: Agent,
    val enquiryInProgress: Boolean,
    val footer: AnnotatedString
) {

    @Immutable
    data class Header(
        val thumbnailUrl: String?,
        val price: String,
        val address: String
    )

    @Immutable
    data class Agent(
        val logoUrl: String?,
        val agentName: String,
        val branchName: String
    )

    @Stable
    sealed interface TimeSlots {

        data object Hidden : TimeSlots

        data class Visible(
            val slots: List<NonClickableRadioItemUi>,
            /**
             * Time slot error string res
             */
            @StringRes
            val error: Int?
        ) : TimeSlots

        /**
         * Only `Visible` takes the error, through `copy`. `Hidden` is returned unchanged, so an
         * error set on it is discarded; for example, `Hidden.setError(x)` is still `Hidden`.
         */
        fun setError(error: Int?): TimeSlots =
            when (this) {
                is Visible -> {
                    copy(error = error)
                }

                else -> this
            }
    }
}

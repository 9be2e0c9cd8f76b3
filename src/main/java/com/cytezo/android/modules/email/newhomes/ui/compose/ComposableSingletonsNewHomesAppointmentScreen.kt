package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.cytezo.android.R
import com.cytezo.android.modules.email.newhomes.presentation.MultipleChoiceOption
import com.cytezo.android.modules.email.newhomes.presentation.appointment.NewHomesAppointmentStateUi
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouStateUi
import com.cytezo.android.modules.email.prequal.ui.compose.NonClickableRadioItemUi

/** Preview content for the new homes appointment screen, filled with sample data and no-op callbacks. */
internal val newHomesAppointmentScreenPreview: @Composable () -> Unit = {
    val newHomesAppointmentStateUi = NewHomesAppointmentStateUi(
        buyerRoleProgressValue = 0.5f,
        manuallySelectedDays = listOf(
            MultipleChoiceOption("Monday", false),
            MultipleChoiceOption("Tuesday", true),
            MultipleChoiceOption("Wednesday", false),
            MultipleChoiceOption("Thursday", true),
            MultipleChoiceOption("Friday", false),
            MultipleChoiceOption("Saturday", false),
            MultipleChoiceOption("Sunday", false),
        ),
        timeSlots = NewHomesAppointmentStateUi.TimeSlots.Visible(
            nonClickableRadioItemUis =
            listOf(
                NonClickableRadioItemUi(
                    labelId = R.string.enhanced_new_homes_time_slot_morning,
                    isChecked = false,
                ),
                NonClickableRadioItemUi(
                    labelId = R.string.enhanced_new_homes_time_slot_all_day,
                    isChecked = true,
                ),
                NonClickableRadioItemUi(
                    labelId = R.string.enhanced_new_homes_time_slot_evening,
                    isChecked = false,
                ),
            ),
            errorMessage = null,
        ),
        message = PreQualAboutYouStateUi.Message.Visible(
            characterLimitText = "50/500 characters",
            showTextIndicatorBelow = false,
            indicatorText = null,
        ),
        buyerRoleStepLabel = "Step 1 of 2",
        header = NewHomesAppointmentStateUi.Header(
            photoUrl = null,
            askingPrice = "£500,000",
            address = "123 Example Street, Exampletown, EX4 2PL",
        ),
        agent = NewHomesAppointmentStateUi.Agent(
            imageUrl = null,
            agentName = "Example Agent",
            agentBranchName = "Example Branch",
        ),
        isOnline = false,
        termsOfService = AnnotatedString(
            "By sending this enquiry, you agree to our Terms of Service and Privacy Policy.",
        ),
    )
    val screenModelText = TextFieldValue(
        "I am interested in this property. Please contact me.",
    )
    val snackBarHostState = remember { SnackbarHostState() }
    NewHomesAppointmentScreenInternal(
        uiState = newHomesAppointmentStateUi,
        screenModelText = screenModelText,
        snackbarHostState = snackBarHostState,
        onCloseClick = {},
        onManualDayClick = {},
        onTimeSlotClick = {},
        onMessageUpdated = {},
        onSnackbarDismiss = {},
        onSnackbarActionPerformed = {},
        onSubmitEnquiryClick = {},
        onTermsOfServiceLinkClicked = {},
    )
}

/*
 * Drives a multi-screen new-homes buyer-profile enquiry: it handles back presses, the urgency and
 * status pickers, affordability checkboxes, the message field, and sending the enquiry. It keeps
 * screen-wide data in the base `_state`, and UI data in three separate flows: snackbar, modal
 * picker and the about-the-move form. `aboutMoveForm` holds the form values and validation, and
 * `aboutMoveMapper` turns them into UI state. After each user action the form is updated first and
 * the matching UI flow is then copied from it; every step is also reported to `tracker`.
 */
package com.cytezo.android.modules.email.newhomes.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAboutMoveEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAppointmentEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesStatus
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesUrgency
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryField
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryScreen
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesTracker
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryStateUseCase
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryUseCase
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveStateUi
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveForm
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveStateUi
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveUiMapper
import com.cytezo.android.modules.property.presentation.createPropertyDetailsRouteFromEnhancedLead
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.result.onFailure
import com.cytezo.domain.result.onSuccess
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The base state starts empty. `BuyerProfileEnquiryState.enquirySent` stays null until a send
 * succeeds, and the All Done and go-to-property handlers read it to decide on the
 * marketing-consent step.
 */
class BuyerProfileEnquiryViewModel(
    private val useCase: NewHomesEnquiryUseCase,
    private val stateUseCase: NewHomesEnquiryStateUseCase,
    private val aboutMoveForm: BuyerProfileAboutMoveForm,
    private val aboutMoveMapper: BuyerProfileAboutMoveUiMapper,
    private val tracker: NewHomesTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<BuyerProfileEnquiryState, NewHomesEnquiryCommand>(BuyerProfileEnquiryState(), dispatchers) {

    /**
     * Inactive until a send fails. `onSnackbarDismiss` resets it.
     */
    private val _snackBarState = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    val snackBarState: StateFlow<SnackbarUi> = _snackBarState

    /**
     * One modal state is shared by the urgency and status pickers, so opening one replaces the
     * other's content.
     */
    private val _modalState = MutableStateFlow(NewHomesEnquiryModalUi())
    val modalState: StateFlow<NewHomesEnquiryModalUi> = _modalState

    /**
     * Seeded from the mapper's initial state. `messageTextFieldValue` reads it during
     * construction, so it must stay declared above that property.
     */
    private val _aboutMoveState = MutableStateFlow<BuyerProfileAboutMoveStateUi>(aboutMoveMapper.getInitialState())
    val aboutMoveState: StateFlow<BuyerProfileAboutMoveStateUi> = _aboutMoveState

    /**
     * Read from the use case on every access rather than cached.
     */
    val agentName get() = stateUseCase.agentName

    fun onResume(screen: NewHomesEnquiryScreen) {
        tracker.registerView(screen)
    }

    /**
     * Back is tracked only when no picker is open, because closing a picker is not a screen exit.
     * On the Appointment screen a back press is tracked but otherwise ignored.
     */
    fun onBackPressed(screen: NewHomesEnquiryScreen) {
        if (!_modalState.value.isModalShown) tracker.back()
        when (screen) {
            NewHomesEnquiryScreen.StandOut -> emitCommand(NewHomesEnquiryCommand.Close)
            NewHomesEnquiryScreen.AboutTheMove -> onBackFromAboutMove()
            NewHomesEnquiryScreen.Appointment -> Unit
            NewHomesEnquiryScreen.AllDone -> onBackFromAllDone()
        }
    }

    /**
     * An open picker takes the first back press. Only a second press returns to the StandOut
     * screen.
     */
    private fun onBackFromAboutMove() = ui {
        if (_modalState.value.isModalShown) {
            _modalState.value = _modalState.value.copy(isModalShown = false)
        } else {
            emitCommandSync(NewHomesEnquiryCommand.NavigateBack(NewHomesEnquiryScreen.StandOut))
        }
    }

    /**
     * Builds the command list in order: for example, when `showMarketingConsent` is true it emits
     * [NavigateExternal(consent), FinishTask]; otherwise it emits only [FinishTask]. The task is
     * always finished last.
     */
    private fun onBackFromAllDone() = ui {
        val commands = buildList {
            val enquirySent = _state.value.enquirySent
            if (enquirySent?.showMarketingConsent == true) {
                add(NewHomesEnquiryCommand.NavigateExternal(marketingConsentRoute()))
            }
            add(NewHomesEnquiryCommand.FinishTask)
        }
        emitCommandSync(*commands.toTypedArray())
    }

    /**
     * Records an attempt and a success together; no validation happens on this screen.
     */
    fun formContinueFromStandOut() {
        tracker.formContinueAttempt()
        tracker.formContinueSuccess()
    }

    fun onModalDismissed() {
        _modalState.value = _modalState.value.copy(isModalShown = false)
    }

    fun onSnackbarDismiss() {
        _snackBarState.value = SnackbarUi.Inactive
    }

    /**
     * The mapper's modal state is the first copy argument. Its `onSelected` callback routes the
     * picked value back into `onUrgencySelected`.
     */
    fun onUrgencyClicked() {
        ui {
            _modalState.value = _modalState.value.copy(
                aboutMoveMapper.toUrgencyModalState(
                    currentUrgency = aboutMoveForm.state.urgency,
                    onSelected = { selected -> onUrgencySelected(selected) },
                ),
                isModalShown = true,
            )
        }
    }

    /**
     * Picking a value clears any earlier validation error shown under the urgency field.
     */
    private fun onUrgencySelected(urgency: NewHomesUrgency) {
        tracker.dropDown(NewHomesEnquiryField.Urgency)
        aboutMoveForm.setUrgency(urgency)
        _aboutMoveState.value = _aboutMoveState.value.copy(
            urgency = aboutMoveMapper.toUi(urgency),
            urgencyError = null,
        )
    }

    fun onStatusClicked() {
        ui {
            _modalState.value = _modalState.value.copy(
                aboutMoveMapper.toStatusModalState(
                    currentStatus = aboutMoveForm.state.status,
                    onSelected = { selected -> onStatusSelected(selected) },
                ),
                isModalShown = true,
            )
        }
    }

    /**
     * Cash buyers get no affordability section, and their stored affordability answers are cleared
     * from the form. For other statuses, a hidden section comes back with the mapper's default
     * options, while a section that is already visible keeps its current selection.
     */
    private fun onStatusSelected(status: NewHomesStatus) {
        tracker.dropDown(NewHomesEnquiryField.Status)
        aboutMoveForm.setStatus(status)
        val affordabilityUi = if (status == NewHomesStatus.CashBuyer) {
            aboutMoveForm.clearAffordability()
            NewHomesAboutMoveStateUi.AffordabilityChecks.Hidden
        } else {
            // Show the default affordability options if they were hidden
            val current = _aboutMoveState.value.affordability
            if (current is NewHomesAboutMoveStateUi.AffordabilityChecks.Hidden) {
                aboutMoveMapper.mapAffordabilityUi()
            } else {
                current
            }
        }
        _aboutMoveState.value = _aboutMoveState.value.copy(
            status = aboutMoveMapper.toUi(status),
            statusError = null,
            affordability = affordabilityUi,
        )
    }

    /**
     * The form returns the resulting affordability collection. The tracker is told whether the
     * clicked option is in it, and the UI is rebuilt from that same collection.
     */
    fun affordabilityChanged(affordability: String) {
        val affordabilityCheck = aboutMoveMapper.fromUi(affordability)
        val affordabilities = aboutMoveForm.addAffordability(affordabilityCheck)
        tracker.checkBoxAffordability(affordabilities.contains(affordabilityCheck))
        _aboutMoveState.value = _aboutMoveState.value.copy(
            affordability = aboutMoveMapper.mapAffordabilityUi(affordabilities),
        )
    }

    /**
     * The whole `TextFieldValue` is kept, not just the text, so cursor and selection survive
     * recomposition. `setMessage` must run before `isMessageCountValid` so the count check sees
     * the new text.
     */
    fun onMessageChanged(textFieldValue: TextFieldValue) {
        messageTextFieldValue = textFieldValue
        aboutMoveForm.setMessage(textFieldValue.text)
        _aboutMoveState.value = _aboutMoveState.value.copy(
            message = aboutMoveMapper.messageChanged(
                current = aboutMoveState.value.message,
                text = textFieldValue.text,
                isMessageCountValid = aboutMoveForm.isMessageCountValid(),
            ),
        )
    }

    fun onMessageFocused() {
        tracker.onMessageFocused()
        _aboutMoveState.value = _aboutMoveState.value.copy(
            message = aboutMoveMapper.messageFocused(aboutMoveState.value.message),
        )
    }

    /**
     * Sends the form's current message-validation result as the analytics value when the field
     * loses focus.
     */
    fun onMessageUnfocused() {
        tracker.messageUnfocused(aboutMoveForm.messageValidationErrorAnalyticsValue())
    }

    /**
     * On invalid input, each field error goes into the UI and the tracker. On valid input, the
     * data is stored in `_state` and the progress flag is set before the request starts. A failed
     * request clears the flag and shows a snackbar whose retry action calls `onSend` again, which
     * re-validates the form.
     */
    fun onSend() {
        tracker.contactAgentAttempt()
        aboutMoveForm.validate(
            onValid = { data ->
                _state.value = _state.value.copy(aboutMove = data)
                _aboutMoveState.value = _aboutMoveState.value.copy(enquiryInProgress = true)
                ui {
                    // Reads the about-move data back from `_state`; if it is null, nothing is sent
                    // and the progress flag stays set.
                    val aboutMove = _state.value.aboutMove ?: return@ui
                    io {
                        // This profile enquiry carries no appointment days or time slot; only the
                        // message goes in the appointment entity, and the lead type is fixed.
                        useCase.sendEnquiry(
                            form = stateUseCase.emailAgentState,
                            aboutTheMove = NewHomesAboutMoveEntity(
                                urgency = aboutMove.urgency,
                                status = aboutMove.status,
                                affordability = aboutMove.affordability,
                            ),
                            appointment = NewHomesAppointmentEntity(
                                weekdays = emptySet(),
                                timeSlot = null,
                                message = aboutMove.message,
                            ),
                            leadType = "NH_BUYER_PROFILE",
                        )
                    }.onSuccess { emailSent ->
                        tracker.contactAgentSuccess(emailSent.consumerUuid.orEmpty())
                        // Stored before navigating, so the All Done back handler and the
                        // go-to-property handler can read `showMarketingConsent`.
                        _state.value = _state.value.copy(enquirySent = emailSent)
                        emitCommand(NewHomesEnquiryCommand.NavigateInternal(NewHomesEnquiryScreen.AllDone))
                    }.onFailure {
                        tracker.contactAgentFailure()
                        _aboutMoveState.value = _aboutMoveState.value.copy(enquiryInProgress = false)
                        // The retry lambda repeats the whole send, including validation and the
                        // attempt event.
                        _snackBarState.value = aboutMoveMapper.errorSnackbar { onSend() }
                    }
                }
            },
            onInValid = { errors ->
                tracker.contactAgentFailure(errors.getTrackingErrors())
                _aboutMoveState.value = _aboutMoveState.value.copy(
                    urgencyError = errors.urgency?.error,
                    statusError = errors.status?.error,
                    affordability = _aboutMoveState.value.affordability.setError(errors.affordability?.error),
                    message = aboutMoveMapper.messageError(
                        _aboutMoveState.value.message,
                        errors.message?.error,
                    ),
                )
            },
        )
    }

    /**
     * Emits the commands in a fixed order: the property details route, then either the consent
     * route or a property-navigation tracking event, then FinishTask.
     */
    fun onGoToPropertyClicked() {
        ui {
            emitCommandSync(
                NewHomesEnquiryCommand.NavigateExternal(
                    createPropertyDetailsRouteFromEnhancedLead(stateUseCase.propertyID),
                ),
            )
            if (_state.value.enquirySent?.showMarketingConsent == true) {
                emitCommandSync(NewHomesEnquiryCommand.NavigateExternal(marketingConsentRoute()))
            } else {
                tracker.navigateToProperty()
            }
            emitCommandSync(NewHomesEnquiryCommand.FinishTask)
        }
    }

    /**
     * The link passed to the tracker is the raw one, while the opened URL is the one decorated by
     * the tracker.
     */
    fun onLinkClicked(link: String) {
        tracker.navigateToLink(link)
        emitCommand(
            NewHomesEnquiryCommand.OpenWebsite(
                url = tracker.decorateFooterUrl(link),
            ),
        )
    }

    /**
     * Starts from the mapper's initial message text, and after that changes only through
     * `onMessageChanged`.
     */
    var messageTextFieldValue by mutableStateOf(TextFieldValue(_aboutMoveState.value.message.current))
        private set

    /**
     * Both the All Done back handler and the go-to-property handler open this route, and both use
     * the same consent path value.
     */
    private fun marketingConsentRoute() = MarketingCommunicationsActivity.createRoute(
        pathToConsent = PathToConsent.RESALE_EMAIL_LEAD,
    )
}

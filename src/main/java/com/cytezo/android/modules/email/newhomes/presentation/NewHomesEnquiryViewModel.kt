/*
 * Runs a four-screen new homes enquiry (StandOut, AboutTheMove, Appointment, AllDone) by turning
 * user input into navigation commands and UI state. Each input goes to one of two form objects,
 * which hold the domain selections and do the validation. Mappers turn those selections into the
 * about-move and appointment state flows, while separate flows drive the picker modal and the
 * error snackbar. Validated results are saved into the base state in order: aboutMove, then
 * appointment, then enquirySent. onSend needs aboutMove to be stored already, so
 * onNextFromAboutMoveClicked must succeed first.
 */
package com.cytezo.android.modules.email.newhomes.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.android.arch.cleanarchitecture.data.utils.isUnauthorised
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesStatus
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesUrgency
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryField
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryScreen
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesTracker
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryStateUseCase
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryUseCase
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveForm
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveStateUi
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveUiMapper
import com.cytezo.android.modules.email.newhomes.presentation.appointment.NewHomesAppointmentForm
import com.cytezo.android.modules.email.newhomes.presentation.appointment.NewHomesAppointmentStateUi
import com.cytezo.android.modules.email.newhomes.presentation.appointment.NewHomesAppointmentUiMapper
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationParams
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationType
import com.cytezo.android.modules.property.presentation.createPropertyDetailsRouteFromEnhancedLead
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.routes.Route
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Starts the base class with an empty NewHomesEnquiryState and hands it the dispatchers. Form
 * state lives in the injected form objects, and this class copies it into its own flows after each
 * change.
 */
class NewHomesEnquiryViewModel(
    private val useCase: NewHomesEnquiryUseCase,
    private val stateUseCase: NewHomesEnquiryStateUseCase,
    private val aboutMoveForm: NewHomesAboutMoveForm,
    private val aboutMoveMapper: NewHomesAboutMoveUiMapper,
    private val appointmentForm: NewHomesAppointmentForm,
    private val appointmentMapper: NewHomesAppointmentUiMapper,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val tracker: NewHomesTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<NewHomesEnquiryState, NewHomesEnquiryCommand>(NewHomesEnquiryState(), dispatchers) {

    /**
     * Lazy, so remote config is read once, on the first successful send. A config change after
     * that has no effect for the rest of this ViewModel's life.
     */
    private val isLeadConfirmationEnabled: Boolean by lazy {
        remoteConfigUseCase.getConfig(RemoteConfig.LeadConfirmation::class.java).enabled
    }

    /**
     * Goes from Inactive to an error snackbar only when a send fails for a reason other than being
     * unauthorised. onSnackbarDismiss resets it.
     */
    private val _snackBarState = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    val snackBarState: StateFlow<SnackbarUi> = _snackBarState

    /**
     * One modal state is shared by the urgency and status pickers. Its isModalShown flag is also
     * read by back handling, so that back closes an open picker instead of leaving the screen.
     */
    private val _modalState = MutableStateFlow<NewHomesEnquiryModalUi>(NewHomesEnquiryModalUi())
    val modalState: StateFlow<NewHomesEnquiryModalUi> = _modalState

    private val _aboutMoveState = MutableStateFlow(aboutMoveMapper.getInitialState())
    val aboutMoveState: StateFlow<NewHomesAboutMoveStateUi> = _aboutMoveState

    private val _appointmentState = MutableStateFlow(appointmentMapper.getInitialState())
    val appointmentState: StateFlow<NewHomesAppointmentStateUi> = _appointmentState
    /**
     * Kept as Compose state apart from appointmentState so that the TextFieldValue keeps the
     * cursor and selection between edits. It is seeded from the mapper's initial message text, and
     * only onMessageChanged replaces it.
     */
    var messageTextFieldValue by mutableStateOf(
        TextFieldValue(text = _appointmentState.value.message.current),
    )
        private set

    /**
     * Read from stateUseCase on every access rather than cached.
     */
    val agentName: String get() = stateUseCase.agentName

    fun onResume(screen: NewHomesEnquiryScreen) {
        tracker.registerView(screen)
    }

    /**
     * The back event is tracked only when no modal is open, and the check runs before the screen
     * is dispatched. On AboutTheMove with a picker open, back therefore just closes the picker and
     * nothing is tracked.
     */
    fun onBackPressed(screen: NewHomesEnquiryScreen) {
        if (!_modalState.value.isModalShown) tracker.back()
        when (screen) {
            NewHomesEnquiryScreen.StandOut -> emitCommand(NewHomesEnquiryCommand.Close)
            NewHomesEnquiryScreen.AboutTheMove -> onBackFromAboutMove()
            NewHomesEnquiryScreen.Appointment -> emitCommand(
                NewHomesEnquiryCommand.NavigateBack(screen = NewHomesEnquiryScreen.AboutTheMove),
            )

            NewHomesEnquiryScreen.AllDone -> onBackFromAllDone()
        }
    }

    /**
     * Reads the modal flag inside the ui block. If a picker is shown it is hidden and the screen
     * stays; otherwise the flow returns to StandOut.
     */
    private fun onBackFromAboutMove() = ui {
        val isModalShown = _modalState.value.isModalShown
        if (isModalShown) {
            _modalState.value = _modalState.value.copy(
                isModalShown = false,
            )
        } else {
            emitCommandSync(
                NewHomesEnquiryCommand.NavigateBack(
                    screen = NewHomesEnquiryScreen.StandOut,
                ),
            )
        }
    }

    /**
     * The consent route is emitted only when enquirySent exists and its showMarketingConsent is
     * true; null or false skips it. FinishTask is always emitted last, and the sync emits keep the
     * consent screen ahead of the finish.
     */
    private fun onBackFromAllDone() = ui {
        val shouldShowConsent = _state.value.enquirySent?.showMarketingConsent
        if (shouldShowConsent == true) {
            emitCommandSync(
                NewHomesEnquiryCommand.NavigateExternal(
                    route = marketingConsentRoute(),
                ),
            )
        }
        emitCommandSync(NewHomesEnquiryCommand.FinishTask)
    }

    /**
     * StandOut has no fields to check, so the attempt and the success are tracked one after the
     * other.
     */
    fun formContinueFromStandOut() {
        tracker.formContinueAttempt()
        tracker.formContinueSuccess()
    }

    /**
     * Only hides the modal. The modal content is left as it was until the next picker click
     * replaces it.
     */
    fun onModalDismissed() {
        _modalState.value = _modalState.value.copy(isModalShown = false)
    }

    fun onSnackbarDismiss() {
        _snackBarState.value = SnackbarUi.Inactive
    }

    /**
     * Builds the urgency picker from the urgency currently held by the form and passes
     * onUrgencySelected as its callback. The modal is then shown.
     */
    fun onUrgencyClicked() = ui {
        val currentState = _modalState.value
        val aboutMoveState = aboutMoveForm.state
        _modalState.value = currentState.copy(
            modal = aboutMoveMapper.toUrgencyModalState(
                currentUrgency = aboutMoveState.urgency,
                onSelected = ::onUrgencySelected,
            ),
            isModalShown = true,
        )
    }

    /**
     * Called by the picker. It stores the choice in the form and the UI and clears any earlier
     * urgency error, but it does not hide the modal itself.
     */
    private fun onUrgencySelected(urgency: NewHomesUrgency) {
        tracker.dropDown(NewHomesEnquiryField.Urgency)
        aboutMoveForm.setUrgency(urgency = urgency)
        _aboutMoveState.value = _aboutMoveState.value.copy(
            urgency = aboutMoveMapper.toUi(urgency),
            urgencyError = null,
        )
    }

    fun onStatusClicked() = ui {
        val currentState = _modalState.value
        val aboutMoveState = aboutMoveForm.state
        _modalState.value = currentState.copy(
            modal = aboutMoveMapper.toStatusModalState(
                currentStatus = aboutMoveState.status,
                onSelected = ::onStatusSelected,
            ),
            isModalShown = true,
        )
    }

    /**
     * CashBuyer hides the affordability section and clears the form's affordability. Any other
     * status shows the section again: it is built fresh by mapAffordabilityUi when it was hidden,
     * and otherwise kept as is, with its selections and error. For example, switching CashBuyer to
     * another status rebuilds the section, while switching between two non-cash statuses keeps it.
     */
    private fun onStatusSelected(status: NewHomesStatus) {
        tracker.dropDown(NewHomesEnquiryField.Status)
        aboutMoveForm.setStatus(status = status)
        val currentState = _aboutMoveState.value
        val affordabilityUi = if (status == NewHomesStatus.CashBuyer) {
            aboutMoveForm.clearAffordability()
            NewHomesAboutMoveStateUi.AffordabilityChecks.Hidden
        } else {
            if (currentState.affordability is NewHomesAboutMoveStateUi.AffordabilityChecks.Hidden) {
                aboutMoveMapper.mapAffordabilityUi()
            } else {
                currentState.affordability
            }
        }
        _aboutMoveState.value = _aboutMoveState.value.copy(
            status = aboutMoveMapper.toUi(status),
            statusError = null,
            affordability = affordabilityUi,
        )
    }

    /**
     * The checkbox label is mapped back to its enum. The tracker receives whether that value is in
     * the selection addAffordability returns, and the UI is rebuilt from that same returned
     * selection.
     */
    fun affordabilityChanged(affordability: String) {
        val affordabilityEnum = aboutMoveMapper.fromUi(affordability)
        val updated = aboutMoveForm.addAffordability(affordability = affordabilityEnum)
        tracker.checkBoxAffordability(updated.contains(affordabilityEnum))
        _aboutMoveState.value = _aboutMoveState.value.copy(
            affordability = aboutMoveMapper.mapAffordabilityUi(selected = updated),
        )
    }

    /**
     * If validation passes, the about-move entity is stored in the base state for onSend and the
     * flow moves to Appointment. If it fails, each field gets its own error, and a null error
     * clears what was shown before.
     */
    fun onNextFromAboutMoveClicked() {
        tracker.formContinueAttempt()
        aboutMoveForm.validate(
            onValid = {
                tracker.formContinueSuccess()
                _state.value = _state.value.copy(aboutMove = it)
                emitCommand(NewHomesEnquiryCommand.NavigateInternal(NewHomesEnquiryScreen.Appointment))
            },
            onInValid = {
                tracker.formContinueFailure(it.trackingErrors)
                _aboutMoveState.value = _aboutMoveState.value.copy(
                    urgencyError = it.urgency?.error,
                    statusError = it.status?.error,
                    affordability = _aboutMoveState.value.affordability.setError(
                        error = it.affordability?.error,
                    ),
                )
            },
        )
    }

    /**
     * The time slot section depends on the weekdays returned by the form. When none are left, the
     * form's time slot is cleared and the section hidden. Otherwise the section is shown, rebuilt
     * only if it was hidden. For example, unticking the last weekday drops any chosen slot.
     */
    fun weekdayChanged(weekday: String) {
        val day = appointmentMapper.fromWeekdayUi(weekday)
        val weekdays = appointmentForm.addWeekday(weekday = day)
        tracker.checkBoxWeekday(weekdays.contains(day))
        val updatedState = _appointmentState.value
        val timeSlots = if (weekdays.isEmpty()) {
            appointmentForm.clearTimeSlot()
            NewHomesAppointmentStateUi.TimeSlots.Hidden
        } else {
            if (updatedState.timeSlots is NewHomesAppointmentStateUi.TimeSlots.Hidden) {
                appointmentMapper.mapTimeSlotsUi()
            } else {
                updatedState.timeSlots
            }
        }
        _appointmentState.value = updatedState.copy(
            weekdays = appointmentMapper
                .mapWeekdaysUi(selected = weekdays),
            timeSlots = timeSlots,
        )
    }

    /**
     * The UI passes a slot index. The form stores the mapped domain value, while the UI rebuilds
     * its slots with that index marked as selected.
     */
    fun onTimeSlotSelected(timeSlot: Int) {
        tracker.checkBoxTimeSlot()
        appointmentForm.setTimeSlot(timeSlot = appointmentMapper.fromTimeSlotUi(timeSlot))
        _appointmentState.value = _appointmentState.value.copy(
            timeSlots = appointmentMapper.mapTimeSlotsUi(selected = timeSlot),
        )
    }

    /**
     * setMessage has to run before isMessageCountValid, so that the count check sees the new text.
     */
    fun onMessageChanged(text: TextFieldValue) {
        this.messageTextFieldValue = text
        appointmentForm.setMessage(text = text.text)
        _appointmentState.value = _appointmentState.value.copy(
            message = appointmentMapper.messageChanged(
                current = appointmentState.value.message,
                text = text.text,
                isMessageCountValid = appointmentForm.isMessageCountValid(),
            ),
        )
    }

    /**
     * Focus is tracked, and the mapper updates the message state for the focused field.
     */
    fun onMessageFocused() {
        tracker.onMessageFocused()
        _appointmentState.value = _appointmentState.value.copy(
            message = appointmentMapper.messageFocused(
                current = appointmentState.value.message,
            ),
        )
    }

    /**
     * On blur, the form's validation error value for the message is reported to the tracker; the
     * UI state is left unchanged.
     */
    fun onMessageUnfocused() {
        tracker.messageUnfocused(appointmentForm.messageValidationErrorAnalyticsValue())
    }

    /**
     * If validation fails, the tracking errors are sent and the message and time slot errors are
     * set. If it passes, the appointment is stored and enquiryInProgress is set before the network
     * call starts.
     */
    fun onSend() {
        tracker.contactAgentAttempt()
        appointmentForm.validate(
            onValid = { appointment ->
                _state.value = _state.value.copy(appointment = appointment)
                _appointmentState.value = _appointmentState.value.copy(enquiryInProgress = true)
                ui {
                    // Returns without sending when no about-the-move entity has been stored in the
                    // base state.
                    val aboutMoveEntity = _state.value.aboutMove ?: return@ui
                    // The enquiry runs inside io, with the form read from stateUseCase and a fixed
                    // lead type. The result is then checked as either Success or Error.
                    val enquiryStatus = io {
                        useCase.sendEnquiry(
                            form = stateUseCase.emailAgentState,
                            aboutTheMove = aboutMoveEntity,
                            appointment = appointment,
                            leadType = "NH_BUYER_PROFILE_AND_APPOINTMENT",
                        )
                    }
                    // The tracker gets the consumer UUID, or an empty string when it is null. When
                    // lead confirmation is disabled, the flow stays here and moves to AllDone.
                    // When it is enabled, the confirmation activity is opened with the form,
                    // property, branch and enquiry details, and this task finishes.
                    if (enquiryStatus is Success) {
                        val sent = enquiryStatus.value
                        tracker.contactAgentSuccess(sent.consumerUuid.orEmpty())
                        _state.value = _state.value.copy(enquirySent = sent)
                        if (!isLeadConfirmationEnabled) {
                            emitCommand(NewHomesEnquiryCommand.NavigateInternal(NewHomesEnquiryScreen.AllDone))
                        } else {
                            val form = stateUseCase.emailAgentState
                            emitCommandSync(
                                NewHomesEnquiryCommand.NavigateExternal(
                                    route = LeadConfirmationActivity.createRoute(
                                        params = LeadConfirmationParams(
                                            firstName = form.firstName.orEmpty(),
                                            lastName = form.lastName,
                                            agentName = stateUseCase.agentName,
                                            propertyId = stateUseCase.propertyID,
                                            postcode = form.postcode,
                                            branchId = stateUseCase.branchID,
                                            cuid = sent.consumerUuid,
                                            formFlow = tracker.formFlow.flow,
                                            leadConfirmationType = LeadConfirmationType.NEW_HOMES,
                                            showMarketingConsent = sent.showMarketingConsent,
                                            pathToConsent = PathToConsent.RESALE_EMAIL_LEAD,
                                            enquiryUuid = sent.enquiryUuid,
                                        ),
                                    ),
                                ),
                            )
                            emitCommandSync(NewHomesEnquiryCommand.FinishTask)
                        }
                    }
                    // An unauthorised error logs the user out and exits. Any other error clears
                    // the progress flag and shows a snackbar whose action calls onSend again,
                    // which validates the form again.
                    if (enquiryStatus is Error) {
                        val error = enquiryStatus.error
                        tracker.contactAgentFailure()
                        if (error.isUnauthorised()) {
                            emitCommand(NewHomesEnquiryCommand.NotifyUserOfLogoutAndExit)
                        } else {
                            _appointmentState.value = _appointmentState.value.copy(enquiryInProgress = false)
                            _snackBarState.value = appointmentMapper.errorSnackbar(
                                block = ::onSend,
                            )
                        }
                    }
                }
            },
            onInValid = { errors ->
                tracker.contactAgentFailure(errors.getTrackingErrors())
                _appointmentState.value = _appointmentState.value.copy(
                    message = appointmentMapper.messageError(_appointmentState.value.message, errors.message?.error),
                    timeSlots = _appointmentState.value.timeSlots.setError(errors.timeSlots?.error),
                )
            },
        )
    }

    /**
     * The property details route is emitted first, then the consent route when
     * showMarketingConsent is true, and finally FinishTask. navigateToProperty is tracked only
     * when consent is not shown.
     */
    fun onGoToPropertyClicked() = ui {
        val route = createPropertyDetailsRouteFromEnhancedLead(
            propertyID = stateUseCase.propertyID,
        )
        emitCommandSync(NewHomesEnquiryCommand.NavigateExternal(route = route))
        val shouldShowConsent = _state.value.enquirySent?.showMarketingConsent
        if (shouldShowConsent == true) {
            emitCommandSync(
                NewHomesEnquiryCommand.NavigateExternal(
                    route = marketingConsentRoute(),
                ),
            )
        } else {
            tracker.navigateToProperty()
        }
        emitCommandSync(NewHomesEnquiryCommand.FinishTask)
    }

    /**
     * The tracker records the raw link, but the website command opens the URL that the tracker has
     * decorated.
     */
    fun onLinkClicked(link: String) {
        tracker.navigateToLink(link)
        emitCommand(NewHomesEnquiryCommand.OpenWebsite(tracker.decorateFooterUrl(link)))
    }

    /**
     * Uses the same PathToConsent value that onSend passes to lead confirmation.
     */
    private fun marketingConsentRoute(): Route =
        MarketingCommunicationsActivity.createRoute(PathToConsent.RESALE_EMAIL_LEAD)
}

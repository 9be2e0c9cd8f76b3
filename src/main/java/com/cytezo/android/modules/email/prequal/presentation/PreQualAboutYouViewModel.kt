/*
 * Runs the "about you" step. The form holds the answers, the mapper turns each change into new
 * screen state, and the fragment gets commands. The message field's whole TextFieldValue is kept
 * here, while the form holds only its text. Next validates the form; on success the answers are
 * stored, and the step either moves on to the credit check or sends the enquiry itself, with
 * isSending blocking a second send.
 */
package com.cytezo.android.modules.email.prequal.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.modules.email.domain.usecase.PropertyPreQualEnquiryUseCase
import com.cytezo.android.modules.email.prequal.domain.entity.CreditCheckEntity
import com.cytezo.android.modules.email.prequal.domain.track.PreQualAboutYouTracker
import com.cytezo.android.modules.email.prequal.domain.usecase.AboutYouStateUseCase
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.android.modules.email.domain.usecase.GetAboutYouUserDetails
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * The "about you" step. With a credit check after it, it stores its answers and moves on;
 * without one, it sends the whole enquiry.
 */
class PreQualAboutYouViewModel(
    private val form: AboutYouForm,
    private val stateUseCase: AboutYouStateUseCase,
    private val sendLeadUseCase: PropertyPreQualEnquiryUseCase,
    private val tracker: PreQualAboutYouTracker,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    getAboutYouUserDetails: GetAboutYouUserDetails,
    mapperFactory: PreQualAboutYouMapperUi.Factory,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<PreQualAboutYouStateUi, PreQualAboutYouCommand>(PreQualAboutYouStateUi(), dispatchers) {

    /**
     * Read by the message field; only init and messageChanged write it.
     */
    var messageTextFieldValue: TextFieldValue by mutableStateOf(TextFieldValue(""))
        private set

    /**
     * Gives the mapper this view model's income handler, so the options it builds call
     * onIncomeRadioButtonClicked.
     */
    private val mapper = mapperFactory.create(
        PreQualAboutYouActions(onIncomeRadioButtonClicked = ::onIncomeRadioButtonClicked),
    )

    init {
        // A message saved from an earlier enquiry is offered again.
        getAboutYouUserDetails.getMessage()?.let {
            form.message = it
            messageTextFieldValue = TextFieldValue(it)
        }
        // Uses the same blank test as the mapper, which hides the income question when
        // minimumIncome is blank.
        form.isIncomeRequired = stateUseCase.minimumIncome.isNotBlank()
        // Built after the saved message is put into the form, so form.state carries it into the
        // first state.
        _state.value = mapper.initialState(
            isCreditCheckShowing = stateUseCase.isCreditCheckShowing,
            minimumIncome = stateUseCase.minimumIncome,
            agentName = stateUseCase.agentName,
            formState = form.state,
        )
    }

    fun onViewVisible() = tracker.registerView()

    fun onBackPressed() {
        tracker.back()
        emitCommand(PreQualAboutYouCommand.NavigateBack)
    }

    /**
     * The form gets the new text before isValidMessageCount is read, so the count check sees this
     * keystroke.
     */
    fun messageChanged(text: TextFieldValue) {
        messageTextFieldValue = text
        form.message = text.text
        _state.value = mapper.messageChanged(_state.value, text.text, form.isValidMessageCount())
    }

    fun messageFocused() {
        tracker.messageFocused()
        _state.value = mapper.messageFocused(_state.value)
    }

    fun messageUnfocused() {
        tracker.messageUnfocused(form.messageValidationErrorAnalyticsValue())
    }

    fun onLinkClicked(url: String) {
        tracker.privacyPolicyClicked()
        emitCommand(PreQualAboutYouCommand.OpenWebsite(tracker.decorateFooterUrl(url)))
    }

    fun onNextClicked() {
        if (_state.value.isSending) return
        emitCommand(PreQualAboutYouCommand.ClearFocus)
        tracker.submitAttempt()
        form.validate(
            onSuccess = { aboutYou ->
                stateUseCase.setAboutYouState(aboutYou)
                when (stateUseCase.isCreditCheckShowing) {
                    true -> {
                        tracker.submitSuccess()
                        emitCommand(PreQualAboutYouCommand.NavigateToCreditCheck)
                    }

                    // No credit check follows, so this step sends the enquiry.
                    false -> sendEnquiry()
                }
            },
            onFailure = { errors ->
                tracker.submitFailure(errors.trackingErrors)
                _state.value = mapper.errors(_state.value, errors)
            },
        )
    }

    /**
     * Without a credit check step the enquiry goes with empty credit check answers.
     */
    private fun sendEnquiry() {
        // If no lead can be built, the method returns before isSending is set, and nothing is
        // sent.
        val lead = stateUseCase.preQualificationLead(
            CreditCheckEntity(adverseCredit = null, dateOfBirth = null, consentGiven = false),
        ) ?: return
        _state.value = _state.value.copy(isSending = true, isSendError = false)
        ui {
            // On success isSending is reset and the route goes out as Complete. On failure an
            // expired session logs out, while any other error sets isSendError for the screen to
            // show.
            io { sendLeadUseCase.sendPreQualPropertyEnquiry(lead) }.completePreQual(
                lead, stateUseCase.agentName, stateUseCase.branchID, tracker, remoteConfigUseCase,
                onSent = { route ->
                    _state.value = _state.value.copy(isSending = false)
                    emitCommandSync(PreQualAboutYouCommand.Complete(route))
                },
                onFailed = { isUnauthorised ->
                    _state.value = _state.value.copy(isSending = false, isSendError = !isUnauthorised)
                    if (isUnauthorised) emitCommandSync(PreQualAboutYouCommand.LogoutAndExit)
                },
            )
        }
    }

    fun onSendErrorShown() {
        _state.value = _state.value.copy(isSendError = false)
    }

    /**
     * The form is updated before the state, so validation and the screen hold the same answer.
     */
    private fun onIncomeRadioButtonClicked(selected: Boolean) {
        tracker.requiredIncomeToggled(selected)
        form.meetsMinimumIncome = selected
        _state.value = mapper.incomeSelected(_state.value, selected)
    }
}

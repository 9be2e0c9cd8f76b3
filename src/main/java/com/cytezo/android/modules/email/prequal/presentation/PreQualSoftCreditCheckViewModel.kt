/*
 * Runs the soft credit check step: user actions go to the form, which holds the answers, and the
 * screen state is updated directly or through the mapper. Sending validates the form and builds
 * the lead from stateUseCase and the checked answers. It then hands the request's answer to
 * completePreQual, which leads on to Complete or, on an expired session, LogoutAndExit. isSending
 * stops a second send while one is under way.
 */
package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.android.modules.email.domain.usecase.PropertyPreQualEnquiryUseCase
import com.cytezo.android.modules.email.prequal.domain.CreditHistory
import com.cytezo.android.modules.email.prequal.domain.track.PreQualCreditCheckTracker
import com.cytezo.android.modules.email.prequal.domain.usecase.CreditCheckStateUseCase
import com.cytezo.android.utils.DateUseCase
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * The last step of a pre-qualified enquiry: the soft credit check, then the enquiry is sent.
 */
class PreQualSoftCreditCheckViewModel(
    private val stateUseCase: CreditCheckStateUseCase,
    private val form: PreQualSoftCreditCheckForm,
    private val dateUseCase: DateUseCase,
    private val sendLeadUseCase: PropertyPreQualEnquiryUseCase,
    private val tracker: PreQualCreditCheckTracker,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    mapperFactory: PreQualSoftCreditCheckMapper.Factory,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<PreQualSoftCreditCheckStateUi, PreQualSoftCreditCheckCommand>(PreQualSoftCreditCheckStateUi(), dispatchers) {

    /**
     * The mapper calls back into onCreditHistorySelected when a credit history option is clicked.
     */
    private val mapper = mapperFactory.create(
        PreQualSoftCreditCheckActions(onCreditHistorySelected = ::onCreditHistorySelected),
    )

    init {
        _state.value = mapper.initialState(stateUseCase.agentName, form.state)
    }

    fun onViewVisible() = tracker.registerView()

    fun onBackPressed() {
        tracker.back()
        emitCommand(PreQualSoftCreditCheckCommand.NavigateBack)
    }

    fun onConsentToggled(checked: Boolean) {
        tracker.dateOfBirthToggled(checked)
        form.consentGiven = checked
        // Toggling consent either way clears the date error, since validation checks the date only
        // while consent is given.
        _state.value = _state.value.copy(consentGiven = checked, dateOfBirthError = null)
    }

    /**
     * The picker opens on the chosen date, or on the day an adult's birthday would be today.
     */
    fun onDateOfBirthClicked() {
        // With no date yet, the picker opens 18 years before today, the latest birth date that
        // passes the form's age check.
        val date = form.dateOfBirth ?: dateUseCase.getToday().minusYears(ADULT_AGE)
        // The month is made 0-based for the picker: March, monthValue 3, is sent as 2.
        emitCommand(PreQualSoftCreditCheckCommand.PickDateOfBirth(date.year, date.monthValue - 1, date.dayOfMonth))
    }

    fun onDateOfBirthSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        tracker.dateOfBirthSelected()
        // The date goes to the form first, so toUi formats the value the form now holds.
        form.dateOfBirth = dateUseCase.getLocalDate(year, monthOfYear, dayOfMonth)
        _state.value = _state.value.copy(dateOfBirth = mapper.toUi(form.dateOfBirth), dateOfBirthError = null)
    }

    fun onLinkClicked(url: String) {
        tracker.privacyPolicyClicked()
        emitCommand(PreQualSoftCreditCheckCommand.OpenWebsite(tracker.decorateFooterUrl(url)))
    }

    fun onSendClicked() {
        // Ignored while a send is under way.
        if (_state.value.isSending) return
        tracker.submitAttempt()
        // A failed validation shows the errors. If validation passes but no lead can be built, the
        // method ends with no state change and nothing sent.
        form.validate(
            onSuccess = { creditCheck ->
                val lead = stateUseCase.preQualificationLead(creditCheck) ?: return@validate
                _state.value = _state.value.copy(isSending = true, isSendError = false)
                ui {
                    // completePreQual resets isSending on either outcome. Only a failure other
                    // than an expired session sets isSendError, which the screen clears through
                    // onSendErrorShown.
                    io { sendLeadUseCase.sendPreQualPropertyEnquiry(lead) }.completePreQual(
                        lead, stateUseCase.agentName, stateUseCase.branchID, tracker, remoteConfigUseCase,
                        onSent = { route ->
                            _state.value = _state.value.copy(isSending = false)
                            emitCommandSync(PreQualSoftCreditCheckCommand.Complete(route))
                        },
                        onFailed = { isUnauthorised ->
                            _state.value = _state.value.copy(isSending = false, isSendError = !isUnauthorised)
                            if (isUnauthorised) emitCommandSync(PreQualSoftCreditCheckCommand.LogoutAndExit)
                        },
                    )
                }
            },
            onFailure = { errors ->
                tracker.submitFailure(errors.trackingErrors)
                _state.value = mapper.errors(_state.value, errors)
            },
        )
    }

    fun onSendErrorShown() {
        _state.value = _state.value.copy(isSendError = false)
    }

    /**
     * The form is set first, then the options are rebuilt with the new choice marked, and the
     * missing-answer error is dropped.
     */
    private fun onCreditHistorySelected(history: CreditHistory) {
        tracker.adverseHistorySelected(history)
        form.creditHistory = history
        _state.value = _state.value.copy(
            creditHistoryOptions = mapper.creditHistoryOptions(history),
            creditHistoryError = null,
        )
    }

    private companion object {
        const val ADULT_AGE = 18L
    }
}

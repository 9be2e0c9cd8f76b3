/*
 * Runs the enquiries step of accepting a household invite: it opens and closes the enquiries and
 * housemates sheets, and submits a join request. Submitting shows a challenge when the remote
 * ArkoseChecks flag is enabled, and otherwise goes straight to onChallengeTokenReceived with an
 * empty token. That method builds the request from the invite store, then join calls the use case
 * in the background and turns the outcome into a navigation or sign-in command, or into failure
 * state. lastRequest is shared by join, retry and sign-in success so the same request can be
 * resent.
 */
package com.cytezo.household.presentation.accept.enquiries

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore
import com.cytezo.household.domain.accept.model.JoinHouseholdError
import com.cytezo.household.domain.accept.model.JoinHouseholdRequest
import com.cytezo.household.domain.accept.usecase.JoinHouseholdUseCase
import com.cytezo.household.presentation.accept.outcome.HouseholdAcceptInviteOutcome
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.update

class HouseholdAcceptInviteEnquiriesViewModel(
    private val householdAcceptInviteStore: HouseholdAcceptInviteStore,
    private val joinHousehold: JoinHouseholdUseCase,
    private val remoteConfig: RemoteConfigUseCase,
    mapper: HouseholdAcceptInviteEnquiriesUiStateMapper,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<HouseholdAcceptInviteEnquiriesUiState, HouseholdAcceptInviteEnquiriesCommand>(
        initialState = mapper.map(householdAcceptInviteStore.invite),
        dispatchers = dispatchers,
    ) {

    // Kept so a retry or a successful sign-in can resend the same request.
    private var lastRequest: JoinHouseholdRequest? = null
    /**
     * Lazy, so the config is read on the first submit rather than when the view model is created.
     */
    private val arkoseChecks by lazy { remoteConfig.getConfig(RemoteConfig.ArkoseChecks::class.java) }

    fun onUiEvent(event: HouseholdAcceptInviteEnquiriesUiEvent) = when (event) {
        HouseholdAcceptInviteEnquiriesUiEvent.ShowAllClicked -> onShowAllClicked()
        HouseholdAcceptInviteEnquiriesUiEvent.EnquiriesDismissed -> onEnquiriesDismissed()
        HouseholdAcceptInviteEnquiriesUiEvent.HousematesClicked -> onHousematesClicked()
        HouseholdAcceptInviteEnquiriesUiEvent.HousematesDismissed -> onHousematesDismissed()
        HouseholdAcceptInviteEnquiriesUiEvent.SubmitClicked -> onSubmitClicked()
        HouseholdAcceptInviteEnquiriesUiEvent.TryAgainClicked -> onTryAgainClicked()
        HouseholdAcceptInviteEnquiriesUiEvent.SnackbarDismissed -> onSnackbarDismissed()
    }

    private fun onShowAllClicked() = _state.update { it.copy(isEnquiriesSheetShown = true) }
    private fun onEnquiriesDismissed() = _state.update { it.copy(isEnquiriesSheetShown = false) }

    private fun onHousematesClicked() {
        // With no housemates the click is ignored and the sheet stays closed.
        if (_state.value.housemateMembers.isNotEmpty()) {
            _state.update { it.copy(isHousematesSheetShown = true) }
        }
    }

    private fun onHousematesDismissed() =
        _state.update { it.copy(isHousematesSheetShown = false) }

    /**
     * Called by the screen once the challenge returns a token, and internally with an empty token.
     * If the store lacks any request field, the failure is shown and the use case is never called.
     */
    fun onChallengeTokenReceived(token: String) {
        val request = buildRequest(token)
        if (request == null) showSubmitFailure() else join(request)
    }

    /**
     * Does nothing if no join has been attempted yet.
     */
    fun onSignInSuccess() {
        lastRequest?.let { join(it) }
    }

    private fun onSubmitClicked() {
        // Blocks a second submit while a join is still in flight.
        if (_state.value.isSubmitLoading) return
        if (arkoseChecks.enabled) {
            emitCommand(HouseholdAcceptInviteEnquiriesCommand.ShowChallenge)
        } else {
            onChallengeTokenReceived(token = "")
        }
    }

    private fun onTryAgainClicked() {
        if (_state.value.isSubmitLoading) return
        // A retry resends the previous request, including its old captcha token. Only when no
        // request was ever sent does it go back through the full submit path, challenge included.
        lastRequest?.let(::join) ?: onSubmitClicked()
    }

    /**
     * Returns null if the invitation code, details or situation is still missing from the store.
     */
    private fun buildRequest(token: String): JoinHouseholdRequest? {
        val invitationCode = householdAcceptInviteStore.invitationCode ?: return null
        val details = householdAcceptInviteStore.details ?: return null
        val situation = householdAcceptInviteStore.situation ?: return null
        return JoinHouseholdRequest(
            invitationCode = invitationCode,
            details = details,
            situation = situation,
            captchaToken = token,
        )
    }

    private fun join(request: JoinHouseholdRequest) {
        val householdId = householdAcceptInviteStore.invite?.householdId
        if (householdId == null) {
            showSubmitFailure()
            return
        }
        // Recorded before the call, so the request can still be resent after a failure or a
        // sign-in. It is not recorded when the household id is missing.
        lastRequest = request
        _state.update { it.copy(isSubmitLoading = true, showSubmitFailure = false) }
        background {
            when (val outcome = joinHousehold.join(householdId, request)) {
                is Error ->
                    when (outcome.error) {
                        // This branch and Success navigate away without clearing isSubmitLoading,
                        // so the submit and retry guards keep ignoring clicks.
                        JoinHouseholdError.HouseholdFull -> emitCommand(
                            HouseholdAcceptInviteEnquiriesCommand.NavigateToOutcome(
                                outcome = HouseholdAcceptInviteOutcome.HouseholdFull,
                            ),
                        )

                        // Clears loading without raising the failure flag. After sign-in,
                        // onSignInSuccess resends lastRequest.
                        JoinHouseholdError.Unauthorised -> {
                            _state.update { it.copy(isSubmitLoading = false) }
                            emitCommand(HouseholdAcceptInviteEnquiriesCommand.LaunchSignIn)
                        }

                        // Both errors end in the same snackbar failure.
                        JoinHouseholdError.Rejected,
                        JoinHouseholdError.Generic,
                        -> showSubmitFailure()
                    }

                is Success ->
                    emitCommand(
                        HouseholdAcceptInviteEnquiriesCommand.NavigateToOutcome(
                            outcome = HouseholdAcceptInviteOutcome.AllDone,
                        ),
                    )
            }
        }
    }

    /**
     * Also clears loading, so submit and retry work again.
     */
    private fun showSubmitFailure() {
        _state.update { it.copy(showSubmitFailure = true, isSubmitLoading = false) }
    }

    private fun onSnackbarDismissed() = _state.update { it.copy(showSubmitFailure = false) }
}

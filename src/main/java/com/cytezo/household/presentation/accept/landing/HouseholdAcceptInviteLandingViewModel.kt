/*
 * Drives the landing screen for a household invite link. It reads a space id and invitation code
 * from saved state, loads the invite in the background and exposes Loading, Content, Error or
 * NoConnection state plus one-shot commands. A successful fetch puts the invite and code into the
 * shared HouseholdAcceptInviteStore and shows the owner's name. Continue checks authentication
 * first, and signed-out users get LaunchSignIn. After sign-in the invite is fetched again and the
 * flow carries on, loading the user's household, storing it and choosing a navigation command by
 * comparing its id with the space id.
 */
package com.cytezo.household.presentation.accept.landing

import androidx.lifecycle.SavedStateHandle
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.household.GetHouseholdUseCase
import com.cytezo.domain.household.Household
import com.cytezo.domain.household.HouseholdError
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore
import com.cytezo.household.domain.accept.model.HouseholdInviteError
import com.cytezo.household.domain.accept.usecase.GetHouseholdInviteUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.update

internal class HouseholdAcceptInviteLandingViewModel(
    savedStateHandle: SavedStateHandle,
    private val getHouseholdInvite: GetHouseholdInviteUseCase,
    private val getUserHousehold: GetHouseholdUseCase,
    private val householdAcceptInviteStore: HouseholdAcceptInviteStore,
    private val authContext: AuthContext,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<HouseholdAcceptInviteLandingUiState, HouseholdAcceptInviteLandingCommand>(
    HouseholdAcceptInviteLandingUiState.Loading,
    dispatchers
) {
    /**
     * Blank values become null, the same as missing ones; fetchInvite treats either null as an
     * expired link and makes no use-case call.
     */
    val spaceId: String? = savedStateHandle
        .get<String>("spaceId")
        ?.takeIf { it.isNotBlank() }
    val invitationCode: String? = savedStateHandle
        .get<String>("invitationCode")
        ?.takeIf { it.isNotBlank() }

    /**
     * The fetch starts at construction, so the initial Loading state lasts until the first answer
     * arrives.
     */
    init {
        loadInvite()
    }

    fun onContinueClicked() {
        background {
            if (authContext.isUserAuthenticated()) {
                continueToNextStep()
            } else {
                emitCommand(HouseholdAcceptInviteLandingCommand.LaunchSignIn)
            }
        }
    }

    fun onSignInSuccess() {
        // Sign-in resumes the flow only while invite content is shown; from Loading or any error
        // state the callback is ignored.
        if (_state.value !is HouseholdAcceptInviteLandingUiState.Content) {
            return
        }
        // The spinner shows during the refetch. fetchInvite replaces the state with a new Content,
        // and continueToNextStep then sets the spinner again.
        updateContent { it.copy(isContinueLoading = true) }
        background {
            fetchInvite(isFetchingAfterSignIn = true)
        }
    }

    fun onErrorActionClicked() {
        // Only the generic error is retried; any other state, such as an expired link or a missing
        // group, emits Close.
        if (_state.value == HouseholdAcceptInviteLandingUiState.Error.Generic) {
            retry()
            return
        }
        emitCommand(HouseholdAcceptInviteLandingCommand.Close)
    }

    private suspend fun continueToNextStep() {
        // Clearing the snackbar first keeps an earlier failure from staying visible while the new
        // request runs.
        updateContent { it.copy(isContinueLoading = true, snackbar = null) }

        when (val answer = getUserHousehold.getUserHousehold()) {
            is Success -> {
                val household = answer.value
                // The household is stored before the navigation command is emitted, so later steps
                // can read it from the store.
                householdAcceptInviteStore.userHousehold = household

                updateContent { it.copy(isContinueLoading = false) }
                emitCommand(toNavigationCommand(household))
            }

            is Error -> {
                when (answer.error) {
                    // An unauthorised answer stops the spinner and asks for sign-in again instead
                    // of showing a snackbar.
                    HouseholdError.Unauthorised -> {
                        updateContent { it.copy(isContinueLoading = false) }
                        emitCommand(HouseholdAcceptInviteLandingCommand.LaunchSignIn)
                    }

                    HouseholdError.NoConnection -> {
                        updateContent {
                            it.copy(
                                isContinueLoading = false,
                                snackbar = HouseholdAcceptInviteLandingUiState.Content.Snackbar.NoConnection
                            )
                        }
                    }

                    HouseholdError.Generic -> {
                        updateContent {
                            it.copy(
                                isContinueLoading = false,
                                snackbar = HouseholdAcceptInviteLandingUiState.Content.Snackbar.Generic
                            )
                        }
                    }
                }
            }
        }
    }

    private suspend fun fetchInvite(isFetchingAfterSignIn: Boolean) {
        val currentSpaceId = spaceId
        val currentInvitationCode = invitationCode

        // Either missing parameter ends in LinkExpired without a network request.
        if (currentSpaceId == null || currentInvitationCode == null) {
            _state.value = HouseholdAcceptInviteLandingUiState.Error.LinkExpired
            return
        }

        when (val answer = getHouseholdInvite.getInvite(currentSpaceId, currentInvitationCode)) {
            is Success -> {
                val invite = answer.value
                // The code is stored with the invite so later steps have both.
                householdAcceptInviteStore.invite = invite
                householdAcceptInviteStore.invitationCode = currentInvitationCode

                _state.value = HouseholdAcceptInviteLandingUiState.Content(
                    ownerName = invite.ownerName
                )

                // Only the post-sign-in fetch continues automatically; the initial load waits for
                // the user to press Continue.
                if (isFetchingAfterSignIn) {
                    continueToNextStep()
                }
            }

            is Error -> {
                // A failed fetch replaces the whole state, including any Content. NoConnection
                // maps to a top-level state, unlike the three Error subtypes.
                _state.value = when (answer.error) {
                    HouseholdInviteError.HouseholdNotFound ->
                        HouseholdAcceptInviteLandingUiState.Error.GroupNotFound

                    HouseholdInviteError.InvitationInvalid ->
                        HouseholdAcceptInviteLandingUiState.Error.LinkExpired

                    HouseholdInviteError.NoConnection ->
                        HouseholdAcceptInviteLandingUiState.NoConnection

                    HouseholdInviteError.Generic ->
                        HouseholdAcceptInviteLandingUiState.Error.Generic
                }
            }
        }
    }

    fun onRefreshClicked() = retry()

    fun onSnackbarDismissed() {
        updateContent {
            it.copy(snackbar = null)
        }
    }

    private fun retry() {
        // Setting Loading first drops any content or error, so the screen shows loading until the
        // new fetch answers.
        _state.value = HouseholdAcceptInviteLandingUiState.Loading
        loadInvite()
    }

    fun onCloseClicked() {
        emitCommand(HouseholdAcceptInviteLandingCommand.Close)
    }

    private fun loadInvite() {
        background {
            fetchInvite(isFetchingAfterSignIn = false)
        }
    }

    private fun toNavigationCommand(
        household: Household?
    ): HouseholdAcceptInviteLandingCommand {
        return when {
            // No household maps to the details step without the different-household banner.
            household == null ->
                HouseholdAcceptInviteLandingCommand.NavigateToDetails(
                    showDifferentHouseholdBanner = false
                )

            // Example: with spaceId "a", a household with id "a" gives NavigateToAlreadyJoined,
            // while id "b" falls through to the details step with the banner.
            household.id == spaceId ->
                HouseholdAcceptInviteLandingCommand.NavigateToAlreadyJoined

            else ->
                HouseholdAcceptInviteLandingCommand.NavigateToDetails(
                    showDifferentHouseholdBanner = true
                )
        }
    }

    // Applies the transform only while the screen is showing content; other states are left unchanged.
    private fun updateContent(
        transform: (HouseholdAcceptInviteLandingUiState.Content) -> HouseholdAcceptInviteLandingUiState.Content
    ) {
        // update applies the transform against the latest value, so updates from different
        // coroutines don't overwrite each other.
        _state.update { currentState ->
            when (currentState) {
                is HouseholdAcceptInviteLandingUiState.Content -> transform(currentState)
                else -> currentState
            }
        }
    }
}

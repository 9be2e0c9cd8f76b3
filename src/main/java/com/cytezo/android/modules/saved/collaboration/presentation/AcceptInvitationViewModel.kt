/*
 * Drives the invitation screen from a deep link held in SavedStateHandle. On creation it validates
 * the link and asks for sign-in when the user is not authenticated. UI events lead to a join
 * attempt, optionally gated by a challenge, and each use-case result becomes a state or a
 * navigation command. The two query parameters are read again on every attempt instead of being
 * cached.
 */
package com.cytezo.android.modules.saved.collaboration.presentation

import android.net.Uri

import androidx.lifecycle.SavedStateHandle

import com.cytezo.android.modules.saved.collaboration.domain.AcceptInvitationResult
import com.cytezo.android.modules.saved.collaboration.domain.AcceptInvitationTracker
import com.cytezo.android.modules.saved.collaboration.domain.AcceptInvitationUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.uri.UriParser
import kotlinx.coroutines.flow.update

/**
 * These are the query-parameter names read from the deep link. Both must be present for a join to
 * proceed.
 */
private const val INVITATION_CODE = "invitationCode"
private const val LIST_ID = "listId"
class AcceptInvitationViewModel(
    savedStateHandle: SavedStateHandle,
    private val useCase: AcceptInvitationUseCase,
    private val authContext: AuthContext,
    private val tracker: AcceptInvitationTracker,
    private val remoteConfig: RemoteConfigUseCase,
    uriParser: UriParser,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<AcceptInvitationUiState, AcceptInvitationCommand>(AcceptInvitationUiState.Content, dispatchers) {

    /**
     * Throws IllegalArgumentException at construction if the "deepLink" argument is missing from
     * the saved state.
     */
    private val deepLink: Uri = uriParser.parse(requireNotNull(savedStateHandle.get<String>("deepLink")))

    /**
     * The view is tracked before validation. If a parameter is missing, the state becomes
     * LinkInvalid and the early return skips the sign-in prompt. When the user is authenticated
     * nothing else happens here, and the screen waits for JoinClicked.
     */
    init {
        tracker.trackDeeplink(deepLink.toString())
        ui {
            if (deepLink.getQueryParameter(INVITATION_CODE) == null || deepLink.getQueryParameter(LIST_ID) == null) {
                _state.update { AcceptInvitationUiState.Error.LinkInvalid }
                return@ui
            }

            if (!authContext.isUserAuthenticated()) {
                emitCommand(AcceptInvitationCommand.PromptSignIn)
            }
        }
    }

    /**
     * These throw IllegalArgumentException if a parameter is missing. After init sets LinkInvalid,
     * the screen's action sends CloseClicked, so its button does not reach a join.
     */
    private fun getInvitationCode() = requireNotNull(deepLink.getQueryParameter(INVITATION_CODE))
    private fun getListId() = requireNotNull(deepLink.getQueryParameter(LIST_ID))

    fun onResume() {
        tracker.registerView()
    }

    /**
     * Read lazily, on the first join attempt, and reused for every later attempt.
     */
    private val arkoseChecks: RemoteConfig.ArkoseChecks by lazy {
        remoteConfig.getConfig(RemoteConfig.ArkoseChecks::class.java)
    }

    /**
     * A successful sign-in goes straight into a join attempt, while a declined sign-in closes the
     * screen.
     */
    fun onUiEvent(event: AcceptInvitationUiEvent) {
        when (event) {
            AcceptInvitationUiEvent.JoinClicked ->
                onJoinClicked()

            AcceptInvitationUiEvent.CloseClicked ->
                emitCommand(AcceptInvitationCommand.Close)

            is AcceptInvitationUiEvent.SignInResult ->
                if (event.signedIn) {
                    onJoinClicked()
                } else {
                    emitCommand(AcceptInvitationCommand.Close)
                }

            is AcceptInvitationUiEvent.ChallengeTokenReceived ->
                onChallengeTokenReceived(event.token)
        }
    }

    /**
     * When the check is enabled, the join continues only once the challenge's token arrives as
     * ChallengeTokenReceived.
     */
    private fun onJoinClicked() {
        tracker.joinListClicked()

        if (arkoseChecks.enabled) {
            emitCommand(AcceptInvitationCommand.ShowChallenge)
        } else {
            // No challenge required, join with an empty token
            onChallengeTokenReceived("")
        }
    }

    /**
     * Runs on the background dispatcher and emits Joining first, so the UI shows progress during
     * the call. The two navigating results send their command before the state returns to Content.
     * Every other result maps to an Error state.
     */
    private fun onChallengeTokenReceived(token: String) {
        background {
            _state.emit(AcceptInvitationUiState.Joining)

            val result = useCase.invoke(getInvitationCode(), getListId(), token)

            val newState = when (result) {
                AcceptInvitationResult.Success, AcceptInvitationResult.AlreadyCollaborator -> {
                    emitCommandSync(AcceptInvitationCommand.NavigateToList(getListId()))
                    AcceptInvitationUiState.Content
                }
                AcceptInvitationResult.MaxCollaborators ->
                    AcceptInvitationUiState.Error.ListFull

                AcceptInvitationResult.ListNotFound ->
                    AcceptInvitationUiState.Error.ListNotFound

                AcceptInvitationResult.GenericError ->
                    AcceptInvitationUiState.Error.Generic

                // LinkNotValid from the use case is shown as LinkExpired, not LinkInvalid.
                AcceptInvitationResult.LinkNotValid ->
                    AcceptInvitationUiState.Error.LinkExpired

                // If the use case reports the user as unauthenticated, the view model leaves for
                // the saved screen instead of showing an error.
                AcceptInvitationResult.Unauthenticated -> {
                    emitCommandSync(AcceptInvitationCommand.NavigateToSaved)
                    AcceptInvitationUiState.Content
                }
            }
            _state.update { newState }
        }
    }
}

/*
 * Inputs fed into the accept-invitation flow: join and close taps, a received challenge token, and
 * whether sign-in succeeded.
 */
package com.cytezo.android.modules.saved.collaboration.presentation

sealed interface AcceptInvitationUiEvent {
    data object JoinClicked : AcceptInvitationUiEvent

    data class ChallengeTokenReceived(
        val token: String,
    ) : AcceptInvitationUiEvent

    data object CloseClicked : AcceptInvitationUiEvent

    data class SignInResult(
        val signedIn: Boolean,
    ) : AcceptInvitationUiEvent
}

/*
 * One-off actions the presentation layer asks the screen to carry out: show a challenge, prompt
 * sign-in, navigate to a list or to saved, or close.
 */
package com.cytezo.android.modules.saved.collaboration.presentation

sealed interface AcceptInvitationCommand {
    data object ShowChallenge : AcceptInvitationCommand

    data object PromptSignIn : AcceptInvitationCommand

    data class NavigateToList(
        val listId: String,
    ) : AcceptInvitationCommand

    data object NavigateToSaved : AcceptInvitationCommand

    data object Close : AcceptInvitationCommand
}

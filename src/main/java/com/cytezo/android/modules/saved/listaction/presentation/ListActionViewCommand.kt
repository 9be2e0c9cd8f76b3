/*
 * One-shot commands the list action view model sends to its activity, which shares a link, hides
 * the keyboard or finishes with a result.
 */
package com.cytezo.android.modules.saved.listaction.presentation

sealed interface ListActionViewCommand {
    data class ShareInvitationLink(val invitationUrl: String) : ListActionViewCommand
    object HideKeyboard : ListActionViewCommand
    data object Finish : ListActionViewCommand
    data object SuccessfulFinish : ListActionViewCommand
    data object FinishWithAuthFailure : ListActionViewCommand
}

/*
 * Models the screens for accepting a shared-list invitation: the initial content, a
 * joining-in-progress state, and a closed set of error states. Each state carries the event its
 * single action button sends back to the view model. Errors also supply string resources for a
 * title, body text and button label. The view model turns each use-case result into one of these
 * states, so adding a new result usually means adding a matching Error object here.
 */
package com.cytezo.android.modules.saved.collaboration.presentation

import androidx.annotation.AnyRes
import com.cytezo.ui.R

sealed interface AcceptInvitationUiState {

    /**
     * The event the screen's action button sends. Content, Joining and Generic send JoinClicked,
     * which starts another join attempt. The four link or list errors send CloseClicked, which
     * closes the screen.
     */
    val actionEvent: AcceptInvitationUiEvent

    data object Content : AcceptInvitationUiState {
        override val actionEvent: AcceptInvitationUiEvent.JoinClicked = AcceptInvitationUiEvent.JoinClicked
    }

    /**
     * Emitted by the view model just before the use case runs, and replaced by the mapped result
     * once the call returns.
     */
    data object Joining : AcceptInvitationUiState {
        override val actionEvent: AcceptInvitationUiEvent.JoinClicked = AcceptInvitationUiEvent.JoinClicked
    }

    sealed interface Error : AcceptInvitationUiState {
        @get:AnyRes val titleRes: Int
        @get:AnyRes val textRes: Int
        @get:AnyRes val actionTextRes: Int

        /**
         * The only error that offers a retry. It mixes shared UI-module strings with app-module
         * strings, so the two R classes are fully qualified.
         */
        data object Generic : Error {
            override val titleRes: Int
                @AnyRes get() = R.string.something_gone_wrong_title

            override val textRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_generic

            override val actionTextRes: Int
                @AnyRes get() = R.string.try_again

            override val actionEvent: AcceptInvitationUiEvent.JoinClicked = AcceptInvitationUiEvent.JoinClicked
        }

        /**
         * Shown when the use case returns LinkNotValid. It is separate from LinkInvalid, which the
         * view model sets when the deep link lacks the invitation code or list id.
         */
        data object LinkExpired : Error {
            override val titleRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_link_expired_title

            override val textRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_link_expired

            override val actionTextRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_got_it

            override val actionEvent: AcceptInvitationUiEvent.CloseClicked = AcceptInvitationUiEvent.CloseClicked
        }

        data object LinkInvalid : Error {
            override val titleRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_link_invalid_title

            override val textRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_link_invalid

            override val actionTextRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_got_it

            override val actionEvent: AcceptInvitationUiEvent.CloseClicked = AcceptInvitationUiEvent.CloseClicked
        }

        /**
         * Shown for the MaxCollaborators result. Like the other link and list errors, it uses the
         * shared "got it" label.
         */
        data object ListFull : Error {
            override val titleRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_list_full_title

            override val textRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_list_full

            override val actionTextRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_got_it

            override val actionEvent: AcceptInvitationUiEvent.CloseClicked = AcceptInvitationUiEvent.CloseClicked
        }

        /**
         * Shown for the ListNotFound result. Its action closes the screen instead of retrying.
         */
        data object ListNotFound : Error {
            override val titleRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_list_not_found_title

            override val textRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_list_not_found

            override val actionTextRes: Int
                @AnyRes get() = com.cytezo.android.R.string.accept_invitation_error_got_it

            override val actionEvent: AcceptInvitationUiEvent.CloseClicked = AcceptInvitationUiEvent.CloseClicked
        }
    }
}

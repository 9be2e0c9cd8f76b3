/*
 * Contract for accepting a list invitation from its code, list id and token.
 */
package com.cytezo.android.modules.saved.collaboration.domain

interface AcceptInvitationUseCase {
    suspend operator fun invoke(
        invitationCode: String,
        listId: String,
        token: String
    ): AcceptInvitationResult
}

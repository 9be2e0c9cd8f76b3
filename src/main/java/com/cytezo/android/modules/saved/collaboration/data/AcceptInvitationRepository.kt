/*
 * Accepts an invitation to collaborate on a saved list. It sends the invitation code and token to
 * the list API for the given list and turns the HTTP status into an AcceptInvitationResult. It
 * returns a result for every outcome and throws only when cancelled.
 */
package com.cytezo.android.modules.saved.collaboration.data

import com.cytezo.android.modules.saved.collaboration.domain.AcceptInvitationResult
import com.cytezo.android.modules.saved.collaboration.domain.AcceptInvitationUseCase
import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient
import com.cytezo.android.modules.saved.hub.data.dto.AcceptInvitationRequest
import kotlin.coroutines.cancellation.CancellationException

class AcceptInvitationRepository(
    private val api: PropertyListClient,
) : AcceptInvitationUseCase {

    override suspend fun invoke(invitationCode: String, listId: String, token: String): AcceptInvitationResult = try {
        val response = api.acceptInvitation(
            listId = listId,
            request = AcceptInvitationRequest(
                invitationCode = invitationCode,
                token = token,
            ),
        )
        // The mapping depends only on the status code, and the response body is not read. Any
        // status not listed, including other 2xx codes, becomes GenericError.
        when (response.code()) {
            201 -> AcceptInvitationResult.Success
            204 -> AcceptInvitationResult.AlreadyCollaborator
            401 -> AcceptInvitationResult.Unauthenticated
            404 -> AcceptInvitationResult.ListNotFound
            409 -> AcceptInvitationResult.LinkNotValid
            422 -> AcceptInvitationResult.MaxCollaborators
            else -> AcceptInvitationResult.GenericError
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation still propagates. This catch must
        // stay before the Throwable catch, or cancellation would turn into GenericError.
        throw e
    } catch (e: Throwable) {
        // Any other thrown failure, such as a network error, also becomes GenericError, so this
        // method returns a result instead of throwing, except when cancelled.
        AcceptInvitationResult.GenericError
    }
}

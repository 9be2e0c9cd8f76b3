/*
 * Outcomes that accepting an invitation can report: success or a specific failure reason.
 */
package com.cytezo.android.modules.saved.collaboration.domain

enum class AcceptInvitationResult {
    Success,
    AlreadyCollaborator,
    Unauthenticated,
    LinkNotValid,
    MaxCollaborators,
    ListNotFound,
    GenericError,
}

package com.cytezo.android.modules.saved.propertylist.presentation

/**
 * Exactly one variant is shown. Collaborators may still hold an empty users list.
 */
sealed interface ListCollaborationModalContent {
    /**
     * Invitation to share the list.
     */
    data object InvitationUi : ListCollaborationModalContent

    /**
     * Content listing the list's collaborators.
     */
    data class Collaborators(
        val users: List<CollaboratorUi>,
    ) : ListCollaborationModalContent
}

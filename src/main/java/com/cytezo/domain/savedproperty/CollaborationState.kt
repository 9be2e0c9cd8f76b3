/*
 * Holds a list's collaboration state, which is its share link, capability and permissions. It also
 * derives a new copy when a collaborator is removed, leaving the original unchanged.
 */
package com.cytezo.domain.savedproperty

data class CollaborationState(
    val invitationUrl: String? = null,
    val capability: CollaborationCapability = CollaborationCapability.None,
    val permissions: Set<ListPermission> = emptySet(),
) {
    /**
     * Returns a copy without any collaborator whose id matches, and clears the share link only
     * when invalidateShareLink is true. With collaborator ids [a, b], removing b leaves [a], and
     * an unknown id leaves the list as it was.
     */
    fun removeCollaborator(collaboratorId: String, invalidateShareLink: Boolean): CollaborationState =
        when (capability) {
            // There is nothing to remove here, so the state comes back unchanged, share link
            // included, even when invalidateShareLink is true.
            CollaborationCapability.None -> this

            is CollaborationCapability.Supported ->
                copy(
                    invitationUrl = if (invalidateShareLink) null else invitationUrl,
                    capability = capability.copy(
                        collaborators = capability.collaborators.filter { it.id != collaboratorId },
                    ),
                )
        }
}

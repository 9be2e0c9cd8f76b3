/*
 * Says whether a list supports collaboration: None, or Supported with the user, the collaborators
 * and whether the limit is reached.
 */
package com.cytezo.domain.savedproperty

sealed interface CollaborationCapability {
    data object None : CollaborationCapability

    data class Supported(
        val user: Collaborator,
        val limitReached: Boolean,
        val collaborators: List<Collaborator>,
    ) : CollaborationCapability
}

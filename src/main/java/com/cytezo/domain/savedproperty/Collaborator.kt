/*
 * Describes one collaborator on a list: id, display name, role and avatar.
 */
package com.cytezo.domain.savedproperty

data class Collaborator(
    val id: String,
    val name: String,
    val role: CollaboratorRole,
    val avatar: ListAvatar,
)

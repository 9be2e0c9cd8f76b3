/*
 * Distinguishes a list's owner from the other people collaborating on it.
 */
package com.cytezo.domain.savedproperty

enum class CollaboratorRole {
    Owner,
    Collaborator,
}

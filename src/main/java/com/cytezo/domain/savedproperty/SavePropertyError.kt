/*
 * Failure causes for saving, and Unauthorised is the one SavedEvent.isAuthError checks for.
 */
package com.cytezo.domain.savedproperty

enum class SavePropertyError {
    Connectivity,
    Api,
    Unauthorised,
}

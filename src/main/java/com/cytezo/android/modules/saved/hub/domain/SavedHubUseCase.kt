/*
 * Loads the hub state in a suspend call; maxListsReached is exposed beside it.
 */
package com.cytezo.android.modules.saved.hub.domain

interface SavedHubUseCase {
    val maxListsReached: Boolean
    suspend fun getDomain(): SavedHubDomain
}

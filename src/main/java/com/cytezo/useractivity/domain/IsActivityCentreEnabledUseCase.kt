/*
 * Decides whether the activity centre is on. It is on only when a locally stored saved search has
 * push notifications enabled. Unless skipRemote is set, the local copy is refreshed from the
 * server first.
 */
package com.cytezo.useractivity.domain

import com.cytezo.domain.result.getOrNull
import com.cytezo.domain.savesearch.usecase.GetSavedSearchesModernUseCase

class IsActivityCentreEnabledUseCase(
    private val getSavedSearchesModernUseCase: GetSavedSearchesModernUseCase
) {

    suspend operator fun invoke(skipRemote: Boolean): Boolean {
        return userHasPushEnabledOnSomeSavedSearches(skipRemote)
    }

    private suspend fun userHasPushEnabledOnSomeSavedSearches(skipRemote: Boolean): Boolean {
        // Refresh the local copy from the server first, unless told not to
        if (!skipRemote) {
            getSavedSearchesModernUseCase.remotely()
        }

        val localResult = getSavedSearchesModernUseCase.locally()

        // A failed local read counts as disabled rather than raising an error.
        val savedSearches = localResult.getOrNull() ?: return false

        // For example, searches with push flags [false, true] give true, and an empty list gives
        // false.
        return if (savedSearches.isNotEmpty()) {
            savedSearches.any { it.pushNotificationsEnabled }
        } else {
            false
        }
    }
}

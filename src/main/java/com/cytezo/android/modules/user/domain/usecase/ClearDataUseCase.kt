package com.cytezo.android.modules.user.domain.usecase

import com.cytezo.domain.auth.AuthSessionClearer
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository
import com.cytezo.track.domain.usecase.MarketingDeviceLoginStateUseCase
import com.cytezo.useractivity.domain.UserActivityRepository
import com.cytezo.utility.logging.UpdateUserLogInformationUseCase

/**
 * Forgets everything the device holds about the signed-in user: the session, their saved searches,
 * the stored user, their activity feed and the marketing login; the logs then stop naming them.
 */
class ClearDataUseCase(
    private val authSessionClearer: AuthSessionClearer,
    private val savedSearches: SavedSearchStorageRepository,
    private val updateUserLogInformation: UpdateUserLogInformationUseCase,
    private val clearUser: ClearUserUseCase,
    private val userActivity: UserActivityRepository,
    private val marketingDeviceLoginState: MarketingDeviceLoginStateUseCase,
) {

    suspend operator fun invoke() {
        authSessionClearer.clear()
        savedSearches.clear()
        clearUser.clearUser()
        userActivity.clear()
        marketingDeviceLoginState.loggedOut()
        updateUserLogInformation()
    }
}

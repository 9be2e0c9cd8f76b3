package com.cytezo.android.modules.home.data

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.home.domain.repository.OnboardingStatusUseCase
import com.cytezo.domain.consent.DataConsentUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Remembers on the device whether the user's first app open has been tracked. The answer waits
 * until the user's tracking consent is known, so the first open is not marked as done before it
 * could be tracked.
 */
class OnboardingStatusLocalRepository(
    private val store: KeyValueStore,
    private val dataConsentUseCase: DataConsentUseCase,
    private val dispatchers: CoroutineDispatchers,
) : OnboardingStatusUseCase {

    override suspend fun userHasOnboarded(): Boolean {
        dataConsentUseCase.trackingConsent.first { it != DataConsentUseCase.State.NotInitialised }
        return withContext(dispatchers.io) {
            // An absent or unreadable flag means the first open has not been tracked yet.
            store.get(USER_ONBOARDED_KEY, Boolean::class.javaObjectType).getOrNull() == true
        }
    }

    override suspend fun setUserOnboarded() {
        withContext(dispatchers.io) {
            store.put(USER_ONBOARDED_KEY, true)
        }
    }

    private companion object {
        const val USER_ONBOARDED_KEY = "userOnboarded"
    }
}

package com.cytezo.android.modules.home.domain.search

import kotlinx.coroutines.flow.Flow

interface HomepageDarkModeOnboardingPersistentDataUseCase {
    /**
     * The stored seen flag as a Flow; writes go through saveDarkModeOnboardingSeen.
     */
    fun observeDarkModeOnboardingSeen(): Flow<Boolean>
    fun saveDarkModeOnboardingSeen(seen: Boolean)
}

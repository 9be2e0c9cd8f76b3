/*
 * Dagger binding that supplies OnboardingStatusLocalRepository wherever an OnboardingStatusUseCase
 * is injected; @Binds needs no body.
 */
package com.cytezo.android.modules.home.di

import com.cytezo.android.modules.home.data.OnboardingStatusLocalRepository
import com.cytezo.android.modules.home.domain.repository.OnboardingStatusUseCase
import dagger.Binds

interface HomeModule {

    @Binds
    fun onboardingStatusRepository(
        repository: OnboardingStatusLocalRepository,
    ): OnboardingStatusUseCase
}

/*
 * Dagger wiring for onboarding status. A request for the use case interface is satisfied by the
 * repository. The Retrofit client comes from the instance qualified with AuthMandatory.
 */
package com.cytezo.account.onboarding.di

import com.cytezo.account.onboarding.data.OnboardingStatusClient
import com.cytezo.account.onboarding.data.OnboardingStatusRepository
import com.cytezo.account.onboarding.domain.OnboardingStatusUseCase
import com.cytezo.network.AuthMandatory

import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
interface OnboardingStatusModule {

    @Binds
    fun getOnboardingStatusUseCase(
        repository: OnboardingStatusRepository
    ): OnboardingStatusUseCase

    companion object {
        /**
         * There is no scope annotation, so Dagger calls create again for each injection and builds
         * a new client proxy each time.
         */
        @Provides
        fun onboardingStatusClient(
            @AuthMandatory retrofit: Retrofit
        ): OnboardingStatusClient = retrofit.create(OnboardingStatusClient::class.java)
    }
}

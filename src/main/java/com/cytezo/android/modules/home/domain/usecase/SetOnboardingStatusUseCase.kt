/*
 * Use case that records the onboarding flag through the repository. It takes no parameters and
 * returns an empty successful result.
 */
package com.cytezo.android.modules.home.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.android.modules.home.domain.repository.OnboardingStatusRepository

class SetOnboardingStatusUseCase(
    private val onboardingStatusRepository: OnboardingStatusRepository)
    : UseCase<UseCase.NoParams, Unit>() {
    override suspend fun performOperation(params: NoParams): Result<Unit> {
        onboardingStatusRepository.setIsNewUser()
        // The repository call's outcome is not inspected, so this returns unit() whenever
        // setIsNewUser completes without throwing.
        return unit()
    }


}

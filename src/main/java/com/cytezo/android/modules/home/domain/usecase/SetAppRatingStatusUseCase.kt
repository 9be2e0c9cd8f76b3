/*
 * Saves the given rating status through the repository and then returns unit(). Storing
 * ASKED_ALREADY makes GetAppRatingActionUseCase return None from then on. Nothing here catches an
 * exception from the write.
 */
package com.cytezo.android.modules.home.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.android.modules.home.domain.entity.AppRatingStatus
import com.cytezo.android.modules.home.domain.repository.AppRatingStatusRepository

class SetAppRatingStatusUseCase(
    private val appRatingStatusRepository: AppRatingStatusRepository
) : UseCase<AppRatingStatus, Unit>() {

    override suspend fun performOperation(params: AppRatingStatus): Result<Unit> {
        appRatingStatusRepository.setAppRatingStatus(params)
        return unit()
    }
}

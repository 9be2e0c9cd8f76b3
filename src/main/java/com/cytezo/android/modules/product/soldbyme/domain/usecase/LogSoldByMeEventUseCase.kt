package com.cytezo.android.modules.product.soldbyme.domain.usecase

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeEvent
import com.cytezo.android.modules.product.soldbyme.domain.repository.SoldByMeLogRepository

/** Sends one sold-by-me card event to the back end's MIS log. */
class LogSoldByMeEventUseCase(
    private val repository: SoldByMeLogRepository,
) {
    suspend operator fun invoke(event: SoldByMeEvent): Result<Unit> = repository.logEvent(event)
}

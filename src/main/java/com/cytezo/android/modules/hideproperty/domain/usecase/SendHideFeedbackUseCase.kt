/*
 * Use case that sends the reason a property was hidden, passing propertyId, branchId and reason
 * unchanged to the repository, so any failure from the request or its response check comes back as
 * that Result.
 */
package com.cytezo.android.modules.hideproperty.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.hideproperty.domain.HidePropertyRepository

/**
 * Sends why the user hid a property.
 */
class SendHideFeedbackUseCase(
    private val repository: HidePropertyRepository,
) : UseCase<SendHideFeedbackUseCase.Params, Unit>() {

    data class Params(
        val propertyId: Long,
        val branchId: Long,
        val reason: String,
    )

    override suspend fun performOperation(params: Params): Result<Unit> =
        repository.sendHideFeedback(params.propertyId, params.branchId, params.reason)
}

/*
 * Runs the repository call that sends a property's hide status as a coroutine use case. The
 * HideProperty params are passed straight through, and the repository's Result is returned
 * unchanged.
 */
package com.cytezo.android.modules.hideproperty.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.hideproperty.domain.HidePropertyRepository
import com.cytezo.android.modules.hideproperty.domain.entity.HideProperty
import java.io.IOException

class SetHidePropertyStatusUseCase(
    private val repository: HidePropertyRepository,
) : UseCase<HideProperty, Unit>() {

    @Throws(IOException::class)
    override suspend fun performOperation(params: HideProperty): Result<Unit> =
        repository.sendhidePropertyStatus(params)
}

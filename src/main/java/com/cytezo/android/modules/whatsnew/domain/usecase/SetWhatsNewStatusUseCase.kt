/*
 * Saves the given description as the last one seen, so later status checks with the same text
 * report UpToDate.
 */
package com.cytezo.android.modules.whatsnew.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.android.modules.whatsnew.domain.repository.WhatsNewRepository

class SetWhatsNewStatusUseCase (
    private val repository: WhatsNewRepository
) : UseCase<String, Unit>() {

    /**
     * Returns unit() once the repository call finishes; exceptions from the save are not caught
     * here.
     */
    override suspend fun performOperation(params: String): Result<Unit> {
        repository.setWhatsNewDescription(params)
        return unit()
    }

}

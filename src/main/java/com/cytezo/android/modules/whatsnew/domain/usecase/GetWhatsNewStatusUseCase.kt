/*
 * Compares the stored what's-new description with the caller's current one and reports ReadyToShow
 * unless they match, always wrapped as success.
 */
package com.cytezo.android.modules.whatsnew.domain.usecase

import com.cytezo.android.modules.whatsnew.domain.entity.WhatsNewStatus
import com.cytezo.android.modules.whatsnew.domain.repository.WhatsNewRepository
import com.cytezo.android.utils.RMResult
import com.cytezo.android.utils.success

class GetWhatsNewStatusUseCase(
    private val repository: WhatsNewRepository
) {

    suspend fun execute(params: String): RMResult<WhatsNewStatus> {
        val result = repository.getWhatNewDescription()

        // A failed read gives null, which never equals the non-null params, so a failure also
        // makes this true; e.g. stored "a" with params "b" gives ReadyToShow, stored "b" gives
        // UpToDate.
        val whatsNewIsNew = result.getOrNull() != params
        val hasNoWhatsNew = result.isFailure

        val status = when {
            whatsNewIsNew || hasNoWhatsNew -> {
                WhatsNewStatus.ReadyToShow
            }
            else -> {
                WhatsNewStatus.UpToDate
            }
        }

        return status.success()
    }

}

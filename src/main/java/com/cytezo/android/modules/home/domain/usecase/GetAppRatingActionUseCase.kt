/*
 * Decides whether to prompt for an app rating from the enquiry count and the saved rating status,
 * and always returns the decision as a success.
 */
package com.cytezo.android.modules.home.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.email.domain.repository.EnquiryCountRepository
import com.cytezo.android.modules.home.domain.entity.AppRatingAction
import com.cytezo.android.modules.home.domain.entity.AppRatingStatus
import com.cytezo.android.modules.home.domain.repository.AppRatingStatusRepository

class GetAppRatingActionUseCase(
    private val appRatingStatusRepository: AppRatingStatusRepository,
    private val enquiryCountRepository: EnquiryCountRepository
) : UseCase<UseCase.NoParams, AppRatingAction>() {

    override suspend fun performOperation(params: UseCase.NoParams): Result<AppRatingAction> {
        // getOrNull turns a failed read into null. A failed count read means no prompt, while a
        // failed status read counts as not yet asked.
        val count = enquiryCountRepository.getCount().getOrNull()
        val status = appRatingStatusRepository.getAppRatingStatus().getOrNull()
        val shouldAsk = count != null && count >= ENQUIRY_COUNT_THRESHOLD
        val alreadyAsked = status != null && status == AppRatingStatus.ASKED_ALREADY
        // Example: a count of 3 with NOT_ASKED gives AskToRate. A count of 2, or a count of 5 with
        // ASKED_ALREADY, gives None.
        return Result.success(if (shouldAsk && !alreadyAsked) AppRatingAction.AskToRate else AppRatingAction.None)
    }

    companion object {
        /**
         * Inclusive minimum: exactly three enquiries is enough to ask.
         */
        const val ENQUIRY_COUNT_THRESHOLD = 3
    }
}

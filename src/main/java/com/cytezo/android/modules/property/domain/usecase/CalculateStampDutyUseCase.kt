package com.cytezo.android.modules.property.domain.usecase

import com.cytezo.domain.property.StampDuty
import com.cytezo.domain.property.StampDutyBuyerType
import com.cytezo.domain.result.Answer

/**
 * Works out the stamp duty due on a purchase at the given price, in the given country, for the
 * given kind of buyer.
 */
interface CalculateStampDutyUseCase {

    suspend operator fun invoke(
        buyerType: StampDutyBuyerType,
        country: String,
        price: Long,
    ): Answer<StampDuty, Throwable>
}

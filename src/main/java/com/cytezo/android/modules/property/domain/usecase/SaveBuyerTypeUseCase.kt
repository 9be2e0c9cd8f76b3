package com.cytezo.android.modules.property.domain.usecase

import com.cytezo.domain.property.StampDutyBuyerType
import com.cytezo.domain.result.Answer

/**
 * Saves to the user's account what kind of buyer they are.
 */
interface SaveBuyerTypeUseCase {

    suspend fun saveBuyerType(buyerType: StampDutyBuyerType): Answer<Unit, Throwable>
}

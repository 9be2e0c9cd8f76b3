package com.cytezo.android.modules.email.domain.repository

import com.cytezo.android.modules.email.domain.entity.RentingSituationType
import com.cytezo.android.modules.email.domain.entity.SellingSituationType

/**
 * Remembers the answers of the last enquiry, so the next form can start from them.
 */
interface EnquiryDetailsLocalRepository {
    suspend fun saveRequestValuationPreference(requested: Boolean)

    suspend fun saveSellingSituationPreference(type: SellingSituationType)

    suspend fun saveRentingSituationPreference(type: RentingSituationType)

    suspend fun getRequestValuationPreference(): Boolean?

    suspend fun getSellingSituationPreference(): SellingSituationType?

    suspend fun getRentingSituationPreference(): RentingSituationType?
}

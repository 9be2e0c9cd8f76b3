package com.cytezo.android.modules.product.soldbyme.domain.repository

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.domain.result.Answer

interface SoldByMeRepository {
    /** The sold-by-me card for a location, limited to properties up to maxPrice when given. */
    suspend fun getSoldByMeInfo(
        locationIdentifier: String,
        maxPrice: Long?,
        consumerUuid: String?,
    ): Answer<SoldByMeInfo, Throwable>
}

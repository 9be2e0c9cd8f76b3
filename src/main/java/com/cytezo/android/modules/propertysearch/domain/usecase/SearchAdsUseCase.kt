package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResultDomain
import com.cytezo.android.utils.RMResult

/**
 * The adverts shown among one page of search results (page counted from 1).
 */
interface SearchAdsUseCase {
    suspend operator fun invoke(
        page: Int,
        locationID: String,
        channel: Channel,
    ): RMResult<List<SearchResultDomain>>
}

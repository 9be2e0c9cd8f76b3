package com.cytezo.android.modules.propertysearch.data.network

import com.cytezo.ads.domain.LoadRecentSearchAdTargetingDataUseCase
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.propertysearch.domain.entity.modern.LegacyFeaturedCustomer
import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResultDomain
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchAdsUseCase
import com.cytezo.android.utils.RMResult
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.util.SessionIdProvider
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import kotlin.coroutines.cancellation.CancellationException

/**
 * The adverts of one page of results (pages counted from 1) from the advert search: it asks for the
 * page's window of result positions, with this visit's session id, the places searched lately and
 * the consumer's id. A failed search gives the error, and the page goes without adverts.
 */
class SearchAdsRepository(
    private val client: NativeAdsClient,
    private val sessionIdProvider: SessionIdProvider,
    private val adTargeting: LoadRecentSearchAdTargetingDataUseCase,
    private val consumerDetails: ConsumerDetailsUseCase,
) : SearchAdsUseCase {

    override suspend fun invoke(page: Int, locationID: String, channel: Channel): RMResult<List<SearchResultDomain>> =
        try {
            val startIndex = TOTAL_ITEMS_PER_PAGE * (page - 1)
            val response = client.get(
                sessionId = sessionIdProvider.sessionId,
                transactionType = channel.type,
                locationId = locationID,
                startIndex = startIndex,
                endIndex = startIndex + TOTAL_ITEMS_PER_PAGE - 1,
                searchHistory = adTargeting.loadRecentSearchAdTargetingData().joinToString(",") { it.locationIdentifier },
                consumerUuid = consumerDetails.get()?.consumerUuid.orEmpty(),
            )
            Success(response.adverts.orEmpty().map { LegacyFeaturedCustomer(ID + it.position, it.url, channel) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Error(e)
        }
}

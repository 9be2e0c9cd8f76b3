/*
 * Builds the three featured-customer banner entries shown on one page of property search results.
 * `invoke` turns a 1-based page number into three absolute result positions using the constants in
 * the companion file. `getFeaturedCustomerUrl` then turns each position into an ad URL. It does
 * this through the shared `urlBuilder`, asking `positionService` for the page-relative index and
 * page, `localStore` for the session id and `bannerSizeService` for the banner size. The result is
 * always a `Success` holding exactly three `LegacyFeaturedCustomer` items in ad order.
 */
package com.cytezo.android.modules.propertysearch.data.network

import com.cytezo.android.arch.LocalStore
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerBannerSizeService
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerPositionService
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerUrlBuilder
import com.cytezo.android.modules.propertysearch.domain.PropertySearchConversions
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.propertysearch.domain.entity.modern.LegacyFeaturedCustomer
import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResultDomain
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchAdsUseCase
import com.cytezo.domain.result.RMResult
import com.cytezo.android.utils.Success

@Deprecated(message = "Constant will not be required after activating new native search ads")
class LegacySearchAdsRepository(
    private val urlBuilder: FeaturedCustomerUrlBuilder,
    private val positionService: FeaturedCustomerPositionService,
    private val localStore: LocalStore,
    private val bannerSizeService: FeaturedCustomerBannerSizeService,
) : SearchAdsUseCase {

    /**
     * Page 1 gives offset 0 and positions 3, 10 and 17. Page 2 gives offset 29 and positions 32,
     * 39 and 46. Page 0 gives a negative offset of -29.
     */
    override suspend fun invoke(
        page: Int,
        locationID: String,
        channel: Channel,
    ): RMResult<List<SearchResultDomain>> {
        val pageAdjustment = 1
        val truePageIndex = page - pageAdjustment
        val totalItemsPerPage = TOTAL_ITEMS_PER_PAGE
        val adjacentItemsOffset = totalItemsPerPage * truePageIndex

        return Success(
            listOf(
                getFeaturedCustomerUrl(INDEX_AD_ONE + adjacentItemsOffset, locationID, channel),
                getFeaturedCustomerUrl(INDEX_AD_TWO + adjacentItemsOffset, locationID, channel),
                getFeaturedCustomerUrl(INDEX_AD_THREE + adjacentItemsOffset, locationID, channel),
            ),
        )
    }

    /**
     * Every setter on the shared builder is called before `build`, so each URL reflects only this
     * position's values.
     */
    private fun getFeaturedCustomerUrl(
        position: Int,
        locationID: String,
        channel: Channel,
    ): LegacyFeaturedCustomer {
        val url = urlBuilder
            .setIndex(positionService.getIndexOfFeaturedCustomerOnPage(position))
            .setLocationIdentifier(locationID)
            .setPage(positionService.getPageIndexForRowIndex(position) + 1)
            .setProductsPerPage(positionService.getNumberOfFeaturedCustomerCardsPerPage())
            .setSessionId(localStore.loadSessionId())
            .setTransactionType(PropertySearchConversions.asTransactionType(channel))
            .setHeight(bannerSizeService.getFeaturedCustomerBannerHeight())
            .setWidth(bannerSizeService.getFeaturedCustomerBannerWidth())
            .api()
            .build()

        // The id is the prefix plus the absolute position, for example
        // `SEARCH_RESULTS_FEATURED_CUSTOMER_32`, so ids stay distinct across pages.
        return LegacyFeaturedCustomer(ID + position, url, channel)
    }
}

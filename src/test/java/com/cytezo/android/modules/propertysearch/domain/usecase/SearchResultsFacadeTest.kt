/*
 * Drives the search results facade through two pages of a search against a scripted server, then
 * maps the received properties with the summary UI mapper. The facade gets the real listings
 * repository behind a use-case object, and a real ads repository whose advert endpoint answers
 * 404. Every collaborator a plain search should not reach is a dynamic proxy that throws on any
 * call, so reaching one fails the test. Each listing page holds one property whose id is 100 plus
 * the requested page, with a total of two, so paging is checked by what gets asked for and when it
 * stops.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.cytezo.android.modules.hideproperty.domain.usecase.HidePropertyUseCase
import com.cytezo.android.modules.mis.domain.usecase.LogAdvertViewUseCase
import com.cytezo.android.modules.product.soldbyme.domain.usecase.FetchSoldByMeInfoUseCase
import com.cytezo.ads.domain.LoadRecentSearchAdTargetingDataUseCase
import com.cytezo.ads.domain.RecentSearchAdTargetingData
import com.cytezo.android.modules.propertysearch.data.network.AdsSessionIdRepository
import com.cytezo.android.modules.propertysearch.data.network.NativeAdsClient
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingDataMapper
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsApiRepository
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsClient
import com.cytezo.android.modules.propertysearch.data.network.SearchAdsRepository
import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResults
import com.cytezo.android.modules.property.presentation.EnquiryFormatter
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertyDistanceFormatter
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryUiMapper
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryActions
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultsInfoMapper
import com.cytezo.android.modules.propertysearch.domain.entity.modern.PropertyResult
import com.cytezo.android.modules.savedproperty.domain.track.FavouriteActionTracker
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase
import com.cytezo.android.utils.DateUseCase
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Success
import com.cytezo.domain.search.SearchPropertiesUseCase
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.utility.android.AndroidDeviceInfo
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SearchResultsFacadeTest {

    /** A service page of one property out of [total] found. */
    private fun page(id: Long, total: Int) = """
        {"properties": [{"identifier": $id, "price": 250000, "bedrooms": 3,
            "address": "$id High Street", "autoEmailReasonType": "new",
            "displayPrices": [{"displayPrice": "£250,000", "displayPriceQualifier": ""}],
            "thumbnailPhotos": [], "saved": false, "branch": {"identifier": 7, "name": "Clifton", "brandName": "Agents"}}],
         "featuredProperties": [], "radius": 0.0, "numReturnedResults": 1, "totalAvailableResults": $total,
         "locationInfo": {"locationIdentifier": "REGION^219", "name": "Bristol"}}
    """

    /** Collaborators the search never reaches: any call fails the test. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected call to ${method.name}")
        } as T

    /**
     * Wires one facade to one server: listings and adverts both go to it, and the rest come from
     * unused.
     */
    private fun facade(server: RetrofitAnsweredBy): SearchResultsFacade {
        val repository = PropertyListingsApiRepository(
            server.client(PropertyListingsClient::class.java),
            PropertyListingDataMapper(DateUseCase()),
        )
        // Adapts the repository to the use case the facade takes, passing criteria, sort and page
        // through unchanged.
        val search = object : SearchPropertiesUseCase {
            override suspend fun getProperties(criteria: PropertySearchCriteria, sortType: SortType, page: Int) =
                repository.getListings(criteria, sortType, page)
        }
        val ads = SearchAdsRepository(
            server.client(NativeAdsClient::class.java),
            AdsSessionIdRepository(),
            object : LoadRecentSearchAdTargetingDataUseCase {
                // Gives the ads repository no recent-search targeting data.
                override suspend fun loadRecentSearchAdTargetingData() = emptyList<RecentSearchAdTargetingData>()
            },
            object : ConsumerDetailsUseCase by unused() {
                // Delegation to a throwing proxy covers every other member; only get is answered,
                // with no consumer details.
                override fun get(): ConsumerDetails? = null
            },
        )
        // Only the search use case, metadata, domain mapper and ads repository are real here;
        // every other argument is a throwing proxy or is built from them.
        return SearchResultsFacade(
            search,
            FetchSoldByMeInfoUseCase(unused(), unused()),
            SavePropertyUseCase(unused(), unused()),
            UnsavePropertyUseCase(unused(), unused(), unused(), FavouriteActionTracker(unused())),
            unused<HidePropertyUseCase>(),
            SearchResultsMetaData(),
            SearchResultsDomainMapper(),
            unused<LogAdvertViewUseCase>(),
            ads,
        )
    }

    private val criteria = PropertySearchCriteria(
        location = SearchableLocation(identifier = "REGION^219"),
        transactionType = TransactionType.BUY,
    )

    @Test
    fun pagesAreAskedInTurnAndTheListShowsEveryPropertyReceived() = runBlocking {
        // The server has no advert search: the pages come without adverts.
        val server = RetrofitAnsweredBy { request, _ ->
            if (request.url.encodedPath.endsWith("advert-search")) 404 to "{}"
            else 200 to page(100L + request.url.queryParameter("page")!!.toLong(), total = 2)
        }
        val facade = facade(server)

        // The first search asks for page 1; the message shows the result if it isn't a Success.
        val first = facade.search(criteria, SortType.PRICE_ASCENDING)
        assertTrue(first.toString(), first is Success)
        // nextPage asks for page 2; with both of the two available results now received, the
        // results are Complete.
        val second = (facade.nextPage() as Success<SearchResults>).value

        // Only listing requests carry a page parameter, so advert calls drop out, leaving pages 1
        // and 2 in order.
        assertEquals(listOf("1", "2"), server.requests.mapNotNull { it.first.url.queryParameter("page") })
        assertEquals(SearchResults.Status.Complete, second.status)
        // With every result received, nextPage returns null rather than asking for page 3.
        assertNull("all 2 received: no third page", facade.nextPage())

        val context = ApplicationProvider.getApplicationContext<Context>()
        val strings = AndroidStringResolver(context.resources)
        // The real mapper with no-op actions; device info and strings come from the Robolectric
        // application context.
        val mapper = PropertySummaryUiMapper(
            AndroidDeviceInfo(context, context.resources.configuration, context.packageManager),
            strings,
            PropertyDistanceFormatter(strings),
            SearchResultsInfoMapper(),
            EnquiryFormatter(strings),
            PropertySummaryActions({ _, _ -> }, { }, { _, _ -> }, { _, _ -> }, { _, _ -> }, { _, _ -> }),
        )
        // The second page's results hold both pages' properties; filterIsInstance drops any entry
        // that isn't a property. So the rows show 101 and 102, that is 100 plus pages 1 and 2.
        val rows = second.results.filterIsInstance<PropertyResult>().map { mapper.map(it.summary, it.isSaved, it.isHidden) }
        assertEquals(listOf("101 High Street", "102 High Street"), rows.map { it.address })
        // The row shows the display price text, not the numeric price.
        assertEquals("£250,000", rows.first().price)
    }}

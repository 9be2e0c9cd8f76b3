/*
 * Checks the listings repository over a scripted HTTP server: the query it builds from search
 * criteria, sort type and page number, and how a JSON listing page maps into domain search
 * results. A failing status is checked to come back as an Error that keeps the status code.
 */
package com.cytezo.android.modules.propertysearch.data.network

import com.cytezo.android.utils.DateUseCase
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.PropertySearchResults
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.network.ApiError
import com.cytezo.network.RetrofitAnsweredBy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PropertyListingsApiRepositoryTest {

    /**
     * A one-property page: savedSearchInfo frequency 1 is expected as Daily, and
     * autoEmailReasonType new as a new card.
     */
    private val listing = """
        {"properties": [{"identifier": 101, "price": 250000, "bedrooms": 3,
            "address": "1 High Street,\nBristol", "autoEmailReasonType": "new",
            "displayPrices": [{"displayPrice": "£250,000", "displayPriceQualifier": "Guide Price"}],
            "thumbnailPhotos": [{"url": "https://img.example.test/1.jpg"}, {"url": "https://img.example.test/2.jpg"}],
            "saved": true, "branch": {"identifier": 7, "name": "Clifton", "brandName": "Agents & Co"}}],
         "featuredProperties": [], "radius": 0.5, "numReturnedResults": 1, "totalAvailableResults": 240,
         "locationInfo": {"locationIdentifier": "REGION^219", "name": "Bristol"},
         "savedSearchInfo": {"id": 55, "frequency": 1, "pushNotificationEnabled": true}}
    """

    private val criteria = PropertySearchCriteria(
        location = SearchableLocation(identifier = "REGION^219"),
        transactionType = TransactionType.BUY,
        filters = PropertySearchFilters(radius = 0.5, minBedrooms = 3),
    )

    /**
     * A fresh repository per test, each bound to that test's own server, so its recorded requests
     * are only its own.
     */
    private fun repository(server: RetrofitAnsweredBy) = PropertyListingsApiRepository(
        server.client(PropertyListingsClient::class.java),
        PropertyListingDataMapper(DateUseCase()),
    )

    @Test
    fun aSearchAsksForThePageAndMapsWhatTheListShows() = runBlocking {
        val server = RetrofitAnsweredBy { _, _ -> 200 to listing }

        val answer = repository(server).getListings(criteria, SortType.PRICE_ASCENDING, page = 1)

        val url = server.requests.single().first.url
        assertEquals("/api/property-listing", url.encodedPath)
        assertEquals("BUY", url.queryParameter("channel"))
        assertEquals("1", url.queryParameter("page"))
        // PRICE_ASCENDING goes out as sortBy 1.
        assertEquals("1", url.queryParameter("sortBy"))
        assertEquals("3", url.queryParameter("minBedrooms"))
        // Filters left unset are left out of the query rather than sent empty.
        assertEquals(null, url.queryParameter("maxPrice"))

        val results = (answer as Success<PropertySearchResults>).value
        assertEquals("Bristol", results.criteria.location.name)
        assertEquals(240, results.availableResultsCount)
        assertEquals(55L, results.savedSearchParams.id)
        assertEquals(Frequency.Daily, results.savedSearchParams.frequency)
        val card = results.summaries.single()
        assertEquals("£250,000", card.primaryPrice)
        assertEquals("Guide Price", card.displayPriceQualifier)
        // photoCount is the number of thumbnail photos, two here.
        assertEquals(2, card.photoCount)
        assertEquals("Agents & Co", card.branch.brandName)
        // saved true shows as isInList; the page marks no price reduction, and the card isn't
        // reduced.
        assertTrue(card.isNew && card.isInList && !card.isPriceReduced)
    }

    @Test
    fun aFailedSearchIsAnErrorWithTheStatus() = runBlocking {
        val server = RetrofitAnsweredBy { _, _ -> 503 to "{}" }

        val answer = repository(server).getListings(criteria, SortType.UNSORTED, page = 2)

        // UNSORTED sends no sortBy parameter at all.
        assertEquals(null, server.requests.single().first.url.queryParameter("sortBy"))
        // The 503 reaches the caller as an ApiError inside the Error result, with its status code
        // kept.
        assertEquals(503, ((answer as Error<Throwable>).error as ApiError).statusCode)
    }
}

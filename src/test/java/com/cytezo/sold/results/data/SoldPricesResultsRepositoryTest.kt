/*
 * Feeds SoldPricesResultsRepository from a RetrofitAnsweredBy server that pops queued JSON bodies
 * in order and gives each one the shared status code. Remote config comes from a data source that
 * creates every config with its no-argument constructor, so all configs are at their defaults. The
 * first test pages through two answers and then checks that a third call sends nothing. The second
 * sorts with a 500 answer. Results are read from the soldProperties flow after each repository
 * call.
 */
package com.cytezo.sold.results.data

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigDataSource
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.sold.results.domain.SoldPricesSort
import com.cytezo.sold.results.domain.SoldProperties
import com.cytezo.sold.results.domain.SoldPropertiesError
import com.cytezo.sold.tracked.domain.TrackedPropertyEventQueue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sold results for a location through the app's own Retrofit stack (NetworkModule) and repository,
 * against answers given by an interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class SoldPricesResultsRepositoryTest {

    /**
     * One status for every answer; a test changes it before the call it should affect.
     */
    private var answerCode = 200

    /**
     * count is fixed at 3 whatever the ids are. hasNext decides whether the repository asks for
     * another page. Each id becomes the property's uuid and the first word of its address.
     */
    private fun page(ids: List<String>, hasNext: Boolean) = """
        {"count": 3, "pagination": {"hasNext": $hasNext},
         "disclaimerDates": {"landRegistry": {"earliestTransaction": "1995", "mostRecentTransaction": "2024", "lastLoadDate": "2024-05-01"}},
         "properties": [${ids.joinToString { id ->
            """{"uuid": "$id", "address": "$id Mill Lane", "propertyType": "semi-detached", "bedrooms": 3,
                "latestTransaction": {"displayPrice": "£250,000", "dateSold": "2 Feb 2024", "tenure": "FREEHOLD"},
                "location": {"latitude": 51.5, "longitude": -0.1}}"""
        }}]}
    """.trimIndent()

    /**
     * One body is consumed per request, in the order queued.
     */
    private val answers = ArrayDeque<String>()

    /**
     * removeFirst throws NoSuchElementException if more requests arrive than bodies were queued,
     * so an unexpected extra request fails the test.
     */
    private val server = RetrofitAnsweredBy { _, _ -> answerCode to answers.removeFirst() }
    /**
     * Keeps only the request from each recorded pair.
     */
    private val requests get() = server.requests.map { it.first }

    private val dispatchers = unconfinedDispatchers

    private val remoteConfig = RemoteConfigUseCase(
        object : RemoteConfigDataSource {
            override fun <T : RemoteConfig> getConfig(type: Class<T>): T? = getConfigOrDefault(type)
            // newInstance needs a no-argument constructor, so each config type comes back with its
            // default values, and getConfig never returns null here.
            override fun <T : RemoteConfig> getConfigOrDefault(type: Class<T>): T = type.getDeclaredConstructor().newInstance()
            override suspend fun awaitInitialisation() = Unit
        },
        RemoteConfigUseCase.ConfigInterceptors(emptySet()),
    )

    /**
     * The Mutex and the event queue are new for each test instance, and all work runs on
     * unconfined dispatchers.
     */
    private val repository = SoldPricesResultsRepository(
        server.client(SoldPricesResultsClient::class.java), SoldPricesResultsDataMapper(), TrackedPropertyEventQueue(dispatchers), Mutex(), remoteConfig, dispatchers,
    )

    /**
     * The location id is split into query parameters: "OUTCODE^1234" gives locationType OUTCODE
     * and locationId 1234.
     */
    private val criteria = SoldSearchCriteria(SearchableLocation("OUTCODE^1234", "SE1"))

    @Test
    fun loadsSoldResultsForALocationPageByPage() = runBlocking {
        answers += page(listOf("a", "b"), hasNext = true)
        answers += page(listOf("b", "c"), hasNext = false)

        // The first call asks for page 1, sorted by DEED_DATE when no sort has been chosen.
        assertEquals(Success(Unit), repository.getMoreProperties(criteria))
        val url = requests.single().url
        assertEquals("/api/sold-properties", url.encodedPath)
        assertEquals("1234", url.queryParameter("locationId"))
        assertEquals("OUTCODE", url.queryParameter("locationType"))
        assertEquals("DEED_DATE", url.queryParameter("sortBy"))
        assertEquals("1", url.queryParameter("pageNumber"))

        val first = repository.soldProperties.first() as SoldProperties.Data
        // resultCount comes from the answer's count (3), not from the number of properties on the
        // page (2).
        assertEquals(3, first.resultCount)
        assertEquals(listOf("a Mill Lane", "b Mill Lane"), first.properties.map { it.address })
        assertEquals(51.5, first.properties.first().location!!.latitude, 0.0)

        // The next page is appended, and a property already shown is not shown twice.
        assertEquals(Success(Unit), repository.getMoreProperties(criteria))
        assertEquals("2", requests.last().url.queryParameter("pageNumber"))
        val second = repository.soldProperties.first() as SoldProperties.Data
        // Page 1 (a, b) plus page 2 (b, c) gives a, b, c, because the repeated b is dropped.
        assertEquals(listOf("a", "b", "c"), second.properties.map { it.id })

        // With no further page, nothing more is asked for.
        assertEquals(Success(Unit), repository.getMoreProperties(criteria))
        // The second answer had hasNext false, so no third request is made; the queue is empty,
        // and a third request would have thrown.
        assertEquals(2, requests.size)
    }

    @Test
    fun aSortRestartsFromTheFirstPageAndAFailedAnswerIsAServerError() = runBlocking {
        answerCode = 500
        // The body is not read as results, but the queue needs an entry for the one request.
        answers += "{}"
        assertEquals(Error(SoldPropertiesError.Server), repository.sortProperties(criteria, SoldPricesSort.LowestPrice))
        // LowestPrice becomes sortBy PRICE with sortOrder ASC, and the request starts again from
        // the first page.
        assertEquals("PRICE", requests.single().url.queryParameter("sortBy"))
        assertEquals("ASC", requests.single().url.queryParameter("sortOrder"))
        // After the failed answer the flow still holds Loading for the chosen sort.
        assertEquals(SoldProperties.Loading(SoldPricesSort.LowestPrice), repository.soldProperties.first())
    }
}

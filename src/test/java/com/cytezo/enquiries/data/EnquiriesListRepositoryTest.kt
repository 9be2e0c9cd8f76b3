/*
 * Runs the enquiries list repository over a Retrofit client whose calls are answered in-process by
 * a lambda that returns a status code and a JSON body. Each request is recorded as it arrives. The
 * repository maps the JSON through EnquiriesMapper, whose URL decorators are built here with no
 * current screen. The tests check the request URL, how a category and its properties are mapped,
 * and how error statuses are mapped.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.EnquiriesList
import com.cytezo.enquiries.domain.EnquiryTimestampReason
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.track.domain.usecase.ScreenUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.uri.AndroidUriParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Lists the user's enquiries through the app's client, repository and mapper, against a fake
 * answer from the enquiries endpoint.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiriesListRepositoryTest {

    /**
     * Every request the fake client receives, in order; the assertions call single(), so each
     * repository call must send exactly one request.
     */
    private val requests = mutableListOf<okhttp3.Request>()

    /**
     * Builds a fresh repository whose client answers every request with the given status code and
     * body.
     */
    private fun repository(code: Int, body: String): EnquiriesListRepository {
        val client = RetrofitAnsweredBy { request, _ ->
            requests += request
            code to body
        }.client(EnquiriesClient::class.java)
        val uriParser = AndroidUriParser()
        // A screen source with no current screen, for the analytics URL decorator.
        val screens = object : ScreenUseCase {
            override val currentScreen: String? = null
        }
        return EnquiriesListRepository(
            client,
            EnquiriesMapper(WebAnalyticsURLDecorator(screens, uriParser, "1.0"), BroadbandURLDecorator(uriParser)),
        )
    }

    @Test
    fun listsTheNonArchivedCategoriesWithTheirProperties() = runBlocking {
        val answer = repository(200, ENQUIRIES).invoke()

        // The list is fetched with no query string at all.
        assertEquals("/api/user/enquiries", requests.single().url.encodedPath)
        assertNull(requests.single().url.query)
        val list = (answer as Success<EnquiriesList>).value
        // archivedCount is passed through as a number; only the non-archived categories become
        // categories.
        assertEquals(3, list.archivedCount)
        val category = list.categories.single()
        assertEquals("VIEWING", category.id)
        assertEquals(2, category.total)
        // Takes the first two properties in JSON order, so the mapper must keep that order.
        val (sent, external) = category.properties
        assertEquals(101L, sent.id)
        // The newline in the JSON address becomes a single space.
        assertEquals("12 Sample Court Example Road", sent.address)
        // imageUrls takes each photo's maxSizeUrl, not its url.
        assertEquals(listOf("https://img.test/101-max.jpg"), sent.imageUrls)
        assertEquals(EnquiryTimestampReason.Sent, sent.timestampReason)
        // The action carries nextStatus when the enquiry also has a nextStatusTitle.
        assertEquals("VIEWED", sent.action?.nextStatus)
        assertEquals(false, sent.isExternal)
        // An unknown reason reads as Updated; an overseas property opens outside the app and,
        // lacking a next-status title, offers no action.
        assertEquals(Channel.Overseas, external.channel)
        assertEquals(true, external.isExternal)
        assertEquals(EnquiryTimestampReason.Updated, external.timestampReason)
        assertNull(external.action)
    }

    @Test
    fun anUnauthorisedAnswerIsReportedAsSuch() = runBlocking {
        // 401 maps to Unauthorised; another failing status such as 500 maps to Other.
        assertEquals(Error(EnquiriesError.Unauthorised), repository(401, "{}").invoke())
        assertEquals(Error(EnquiriesError.Other), repository(500, "{}").invoke())
    }

    private companion object {
        /**
         * One VIEWING category with two enquiries. The first is a sale with a photo, reason SENT
         * and a next-status title. The second is overseas, with no photos, the reason "MOVED" that
         * the mapper does not know, and a null nextStatusTitle.
         */
        val ENQUIRIES = """
            {"archivedCount": 3, "nonArchivedEnquiries": [{
              "status": "VIEWING", "title": "Viewing", "description": null, "count": 2,
              "enquiries": [
                {"propertyId": 101, "photos": [{"url": "https://img.test/101.jpg", "maxSizeUrl": "https://img.test/101-max.jpg"}],
                 "channel": "RES_BUY", "propertyStatus": null, "transactionType": "BUY", "displayPrice": "£300,000",
                 "priceQualifier": null, "propertyType": "Flat", "bedrooms": 2, "bathrooms": 1,
                 "address": "12 Sample Court\nExample Road", "timestampRelativeText": "Sent today", "timestampReason": "SENT",
                 "actionText": "I viewed it", "nextStatus": "VIEWED", "nextStatusTitle": "Viewed",
                 "propertyUrl": "https://homes.test/101", "isPropertyAvailable": true},
                {"propertyId": 202, "photos": [], "channel": "OVERSEAS", "propertyStatus": "Under offer",
                 "transactionType": "BUY", "displayPrice": "€150,000", "priceQualifier": "Guide price",
                 "propertyType": "Villa", "bedrooms": 3, "bathrooms": 2, "address": "Villa Example",
                 "timestampRelativeText": "Updated yesterday", "timestampReason": "MOVED", "actionText": "Next",
                 "nextStatus": "VIEWED", "nextStatusTitle": null, "propertyUrl": "https://homes.test/202",
                 "isPropertyAvailable": false}
              ]}]}
        """.trimIndent()
    }
}

/*
 * Tests the alert shortlist repository for alert 42 and property ids 7 and 8. Its Retrofit client
 * is answered by a lambda that records the sent request and returns a given status and body. One
 * test checks the request's path and query, and how the answer maps into the saved search and its
 * properties. The other checks that a 500 answer comes back as a failed Result rather than an
 * exception. The recorded request lives in a field that the lambda writes and the assertions read
 * after the call.
 */
package com.cytezo.android.modules.notification.data

import com.cytezo.android.modules.notification.data.api.AlertShortlistClient
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.network.RetrofitAnsweredBy
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An alert's shortlist read through the app's Retrofit stack, against answers given by an
 * interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class RemotePropertyAlertShortlistRepositoryTest {

    /**
     * Null until the repository sends a request; each call overwrites it.
     */
    private var request: Request? = null

    private fun repository(code: Int, body: String) = RemotePropertyAlertShortlistRepository(
        alertId = 42L,
        propertyIds = listOf(7L, 8L),
        mapper = AlertShortlistDataMapper(),
        client = RetrofitAnsweredBy { sent, _ ->
            request = sent
            code to body
        }.client(AlertShortlistClient::class.java),
    )

    @Test
    fun readsTheAlertsSearchAndPropertiesInTheAlertsOrder() = runBlocking {
        // The answer lists property 8 before 7, the reverse of the requested ids, and gives the
        // search two property type strings.
        val shortlist = repository(
            200,
            """{"savedSearch": {"id": 42, "locationName": "Brookmere", "channel": "RES_LET", "locationIdentifier": "REGION^1",
                  "propertyTypes": ["flat", "castle"], "frequency": 3, "pushNotifications": true},
                "properties": [
                  {"identifier": 8, "channel": "RES_LET", "bedrooms": 2, "address": "1 Marsh Lane", "propertyType": "Flat",
                   "listingUpdateReason": "new", "inList": true, "floorplanCount": 1, "buildToRent": false,
                   "branch": {"identifier": 5, "name": "Hartley & Lowe", "telephoneNumber": "01234 567890"},
                   "price": {"primaryPrice": "£1,200 pcm", "secondaryPrice": "£277 pw"},
                   "thumbnailPhotos": [{"url": "https://localhost/1.jpg"}]},
                  {"identifier": 7, "channel": "RES_BUY", "bedrooms": 3, "address": "2 Marsh Lane", "propertyType": "House",
                   "listingUpdateReason": "price reduced", "inList": false, "floorplanCount": 0, "buildToRent": false,
                   "branch": {"identifier": 6, "name": "Brook Homes"}, "price": {"primaryPrice": "£250,000"}}]}""",
        ).getAlertShortlist().getOrThrow()

        assertEquals("/api/user/saved-searches/42/shortlist", request!!.url.encodedPath)
        // The ids are joined with commas in the order the repository was given them.
        assertEquals("7,8", request!!.url.queryParameter("propertyIds"))
        // The saved search's RES_LET channel is expected to map to RENT.
        assertEquals(TransactionType.RENT, shortlist.savedSearch.transactionType)
        // Two type strings arrive, but only one is expected to survive the mapping.
        assertEquals(1, shortlist.savedSearch.propertyTypes.size)
        // The properties keep the answer's order, 8 then 7, not the order of the requested ids.
        assertEquals(listOf(8L, 7L), shortlist.properties.map { it.id })
        assertEquals(listOf(true, false), shortlist.properties.map { it.isInList })
        assertEquals("01234 567890", shortlist.properties[0].branch.telephoneNumber)
        assertEquals(listOf("https://localhost/1.jpg"), shortlist.properties[0].thumbnailUrls)
        // Each property's own RES_BUY channel gives BUY, whatever the search's rent channel is.
        assertEquals(TransactionType.BUY, shortlist.properties[1].transactionType)
    }

    @Test
    fun aFailedAnswerIsAFailedResult() = runBlocking {
        // A 500 status with a JSON error body must give a failed Result, not a thrown exception.
        assertTrue(repository(500, """{"error": "down"}""").getAlertShortlist().isFailure)
    }
}

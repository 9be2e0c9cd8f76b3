package com.cytezo.sold.tracked.data

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.sold.tracked.domain.CountryType
import com.cytezo.sold.tracked.domain.TrackPropertyRequest
import com.cytezo.sold.tracked.domain.TrackedPropertiesState
import com.cytezo.sold.tracked.domain.UpdateTrackPropertyError
import com.cytezo.sold.tracked.domain.UserMortgageType
import com.cytezo.sold.tracked.domain.UserProfileType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Tracking a sold property through the app's own Retrofit stack (NetworkModule) and repository,
 * against answers given by an interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class TrackedPropertiesRepositoryTest {

    private val answers = ArrayDeque<Pair<Int, String>>()

    private val server = RetrofitAnsweredBy { _, _ -> answers.removeFirst() }
    private val requests = server.requests

    private val repository = TrackedPropertiesRepository(TrackedPropertiesMapper(), server.client(TrackedPropertiesClient::class.java))

    private val request = TrackPropertyRequest(
        transactionId = "tx-1", country = CountryType.ENGLAND, uniqueAddressKey = "key-1",
        searchAddress = "12 Mill Lane", displayAddress = "12 Mill Lane, Brookmere",
        userProfile = UserProfileType.HOME_OWNER, userMortgage = UserMortgageType.HAVE_MORTGAGE,
        encryptedUprn = "uprn-1", soldPropertyUuid = "sold-1", emailNotification = true, pushNotification = false,
    )

    @Test
    fun trackingAPropertyPostsItAndReloadsTheTrackedList() = runBlocking {
        answers += 204 to ""
        answers += 200 to """{"trackedProperties": [{"trackerId": "tr-1", "displayAddress": "12 Mill Lane, Brookmere",
            "updatedTimeStamp": "2024-05-01", "valuation": 310000, "userProfile": "home_owner",
            "emailNotification": true, "soldPropertyUuid": "sold-1"}]}"""

        assertEquals(Success(Unit), repository.trackProperty(request))

        val (post, body) = requests.first()
        assertEquals("POST", post.method)
        assertEquals("/api/track-a-property/track-property", post.url.encodedPath)
        assertTrue(body, body.contains("\"sold-1\"") && body.contains("\"HOME_OWNER\""))
        assertEquals("/api/track-a-property/tracked-properties", requests.last().first.url.encodedPath)

        val tracked = (repository.state.first() as TrackedPropertiesState.Loaded).state.trackProperties.single()
        assertEquals("tr-1", tracked.trackerId)
        assertEquals(UserProfileType.HOME_OWNER, tracked.userProfile)
        assertEquals("", tracked.country)
    }

    @Test
    fun aRefusalNamesTheLimitAndNothingIsReloaded() = runBlocking {
        answers += 400 to """{"errors": ["MAX_PROPERTIES_TRACKED"]}"""
        assertEquals(Error(UpdateTrackPropertyError.MaxPropertiesTracked), repository.trackProperty(request))
        answers += 404 to """{"errors": ["VALUATION_NOT_FOUND"]}"""
        assertEquals(Error(UpdateTrackPropertyError.ValuationNotFound), repository.trackProperty(request))
        assertEquals(2, requests.size)
    }
}

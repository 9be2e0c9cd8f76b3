/*
 * Uses two servers. A RetrofitAnsweredBy server pops queued status and body pairs for the refusal
 * test, and a BackendSession rule serves the tracking-flow test. track() finds a sold property in
 * the replacement's data by address prefix and reads its details through SoldPropertyRepository.
 * It then tracks the property with a request built from those details. The first test tracks,
 * lists, untracks and refreshes; the second maps error bodies to UpdateTrackPropertyError values.
 */
package com.cytezo.sold.tracked.data

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.network.BackendSession
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.remoteConfigOf
import com.cytezo.sold.details.data.SoldPropertyClient
import com.cytezo.sold.details.data.SoldPropertyDataMapper
import com.cytezo.sold.details.data.SoldPropertyRepository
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Tracking sold properties through the app's own Retrofit stack (NetworkModule) and repositories,
 * against the back-end replacement, and the refusals the server names, given by an interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class TrackedPropertiesRepositoryTest {

    /**
     * Each entry is a status code and a body, consumed one per request in the order queued.
     */
    private val answers = ArrayDeque<Pair<Int, String>>()

    /**
     * removeFirst throws if more requests arrive than entries were queued.
     */
    private val server = RetrofitAnsweredBy { _, _ -> answers.removeFirst() }
    private val requests = server.requests

    /**
     * This repository uses the interceptor server and serves only the refusal test.
     */
    private val repository = TrackedPropertiesRepository(TrackedPropertiesMapper(), server.client(TrackedPropertiesClient::class.java))

    /**
     * Fixed request values; the refusal test depends only on the error bodies, not on these
     * fields.
     */
    private val request = TrackPropertyRequest(
        transactionId = "tx-1", country = CountryType.ENGLAND, uniqueAddressKey = "key-1",
        searchAddress = "12 Mill Lane", displayAddress = "12 Mill Lane, Brookmere",
        userProfile = UserProfileType.HOME_OWNER, userMortgage = UserMortgageType.HAVE_MORTGAGE,
        encryptedUprn = "uprn-1", soldPropertyUuid = "sold-1", emailNotification = true, pushNotification = false,
    )

    @get:Rule
    val backend = BackendSession()

    /** Tracks the sold property at [address] as a home owner, with the request the track flow builds from its details. */
    private suspend fun track(
        details: SoldPropertyRepository, tracked: TrackedPropertiesRepository, address: String,
    ): Answer<Unit, UpdateTrackPropertyError> {
        // `first` throws NoSuchElementException if no sold record starts with the address.
        val uuid = backend.backend.data.sold.first { it.address.startsWith(address) }.uuid
        val p = (details.getSoldProperty(uuid) as Success).value
        // Uses the property's first transaction and fixes the profile to HOME_OWNER and the
        // mortgage to OWN_PROPERTY.
        return tracked.trackProperty(TrackPropertyRequest(
            p.transactions.first().transactionId, p.country, p.uniqueAddressKey, p.searchAddress, p.displayAddress,
            UserProfileType.HOME_OWNER, UserMortgageType.OWN_PROPERTY, p.encryptedUprn, uuid, emailNotification = true, pushNotification = false,
        ))
    }

    @Test
    fun twoPropertiesAreTrackedAndListedOneIsUntrackedAndOneSoldOnceIsRefused() = runBlocking {
        // Signs in before any call, so tracking happens as that account.
        backend.signIn("alex.morgan@example.com")
        val config = remoteConfigOf(RemoteConfig.TrackAProperty(enabled = true))
        val details = SoldPropertyRepository(
            backend.client(SoldPropertyClient::class.java), SoldPropertyDataMapper(config), backend.client(NearbyPropertiesClient::class.java), config,
        )
        val tracked = TrackedPropertiesRepository(TrackedPropertiesMapper(), backend.client(TrackedPropertiesClient::class.java))

        assertEquals(Success(Unit), track(details, tracked, "98 Rectory Lane"))
        assertEquals(Success(Unit), track(details, tracked, "50 The Green"))
        // The replacement refuses the third property with ValuationNotFound, and it does not
        // appear in the list below.
        assertEquals(Error(UpdateTrackPropertyError.ValuationNotFound), track(details, tracked, "11 Marsh Lane"))

        // The first Loaded value lists the two tracked properties in the order they were tracked.
        val list = (tracked.state.first() as TrackedPropertiesState.Loaded).state.trackProperties
        assertEquals(listOf("98 Rectory Lane, Brookmere, BM2 4BB", "50 The Green, Brookmere, BM2 2NW"), list.map { it.displayAddress })
        // Each valuation is above 460_000 and each profile matches the HOME_OWNER value sent by
        // track().
        assertTrue(list.all { it.valuation > 460_000 && it.userProfile == UserProfileType.HOME_OWNER })
        val info = (details.getSoldProperty(list.first().soldPropertyUuid) as Success).value.propertyInfo!!
        // The property's details carry the same trackerId as its entry in the tracked list.
        assertEquals(list.first().trackerId, info.trackerId)

        assertEquals(Success(Unit), tracked.untrackProperty(info.trackerId))
        // The state is only checked after refresh, which is called once the untrack succeeds.
        tracked.refresh()
        // What remains is the original list without its first entry.
        assertEquals(list.drop(1).map { it.trackerId }, (tracked.state.first() as TrackedPropertiesState.Loaded).state.trackProperties.map { it.trackerId })
    }

    @Test
    fun aRefusalNamesTheLimitAndNothingIsReloaded() = runBlocking {
        // The error code name in the body selects the error: MAX_PROPERTIES_TRACKED with 400 maps
        // to MaxPropertiesTracked.
        answers += 400 to """{"errors": ["MAX_PROPERTIES_TRACKED"]}"""
        assertEquals(Error(UpdateTrackPropertyError.MaxPropertiesTracked), repository.trackProperty(request))
        answers += 404 to """{"errors": ["VALUATION_NOT_FOUND"]}"""
        assertEquals(Error(UpdateTrackPropertyError.ValuationNotFound), repository.trackProperty(request))
        // Two requests for two calls, so neither refusal triggers a reload of the list.
        assertEquals(2, requests.size)
    }
}

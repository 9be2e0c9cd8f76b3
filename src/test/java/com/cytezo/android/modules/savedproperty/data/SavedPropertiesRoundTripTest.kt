/*
 * Saves a property through SavedPropertyActionRepository, then reads it back through
 * FavouritePropertiesRepository. Both run against a stub that keeps saved ids in memory. POST
 * bodies feed savedIds, and later GETs render those ids as property JSON, so the read-back only
 * contains what the save actually sent. A second test uses a stub that refuses with 401 and checks
 * the error the save returns.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient
import com.cytezo.android.modules.savedproperty.domain.datasource.SavedPropertySortDataSource
import com.cytezo.android.modules.savedproperty.domain.usecase.SavedPropertyEventQueue
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.domain.savedproperty.SavedPropertySort
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.signedInAs
import com.cytezo.network.unconfinedDispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedPropertiesRoundTripTest {

    /**
     * Shared by the POST and GET branches. It starts empty for each test instance.
     */
    private val savedIds = mutableListOf<Long>()

    /** The saved-properties service: a POST adds the ids it names, a GET lists what is saved. */
    private val server = RetrofitAnsweredBy { request, body ->
        when (request.method) {
            "POST" -> {
                // Takes every run of digits in the body as an id, so {"propertyIds":[42]} adds 42.
                savedIds += Regex("\\d+").findAll(body).map { it.value.toLong() }
                200 to ""
            }
            else -> 200 to """{"totalProperties": ${savedIds.size}, "properties": [${savedIds.joinToString(",") { property(it) }}]}"""
        }
    }

    /**
     * The channel is RES_LET, which the test expects to read back as TransactionType.RENT.
     */
    private fun property(id: Long) = """{"identifier": $id, "channel": "RES_LET", "bedrooms": 2,
        "price": {"displayPrice": "£1,200 pcm"}, "address": "2 Mill Lane",
        "branch": {"identifier": 3, "name": "Redland", "brandName": "Lets Ltd"}}"""

    private val dispatchers = unconfinedDispatchers

    private val signedIn = signedInAs("1")

    private val remoteConfig = remoteConfigOf(RemoteConfig.SavedPropertiesMaxSupportedNumber(500))

    /**
     * The sort is fixed at NewestSaved. The read request is expected to send it as
     * sortType=dateSaved.
     */
    private val sort = object : SavedPropertySortDataSource {
        override var sort = SavedPropertySort.NewestSaved
    }

    private val client = server.client(SavedPropertiesClient::class.java)
    /**
     * One queue instance is passed to the action repository twice and to the favourites repository
     * once.
     */
    private val queue = SavedPropertyEventQueue(dispatchers)

    @Test
    fun aSavedPropertyIsInTheSavedListReadBack() = runBlocking {
        // Saves first, so the GET that the favourites repository makes afterwards already lists id
        // 42.
        val saved = SavedPropertyActionRepository(client, queue, queue).saveProperty(42L)

        val repository = FavouritePropertiesRepository(
            signedIn, client, SavedPropertyDataMapper(), SavedPropertiesMetaData(sort), queue, remoteConfig, dispatchers,
        )
        // Takes the first emission of savedProperties and fails after 5 seconds if none arrives.
        val list = withTimeout(5_000) { repository.savedProperties.first() }

        assertEquals(Success::class, saved::class)
        // The first request is the save POST, and its body carries the id as a JSON array.
        assertEquals("""{"propertyIds":[42]}""", server.requests.first().second)
        assertEquals(listOf(42L), list.properties.map { it.id })
        assertEquals("£1,200 pcm", list.properties.single().price)
        assertEquals(TransactionType.RENT, list.properties.single().transactionType)
        // The read ends with status Complete, not an error status.
        assertEquals(SavedProperties.Status.Complete, list.status)
        // The last request is the GET, which carries the sort as sortType.
        assertEquals("dateSaved", server.requests.last().first.url.queryParameter("sortType"))
    }

    @Test
    fun aSaveRefusedForWantOfSignInIsAnUnauthorisedError() = runBlocking {
        // Refuses every call with 401 and a NOT_LOGGED_IN message.
        val refusing = RetrofitAnsweredBy { _, _ -> 401 to """{"message": "NOT_LOGGED_IN"}""" }

        val answer = SavedPropertyActionRepository(refusing.client(SavedPropertiesClient::class.java), queue, queue)
            .saveProperty(42L, shouldPublishEvents = false)

        // The cast fails the test if the save returns anything other than an Error.
        assertEquals(SavePropertyError.Unauthorised, (answer as Error<SavePropertyError>).error)
    }
}

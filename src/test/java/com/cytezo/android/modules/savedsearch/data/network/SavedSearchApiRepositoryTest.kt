package com.cytezo.android.modules.savedsearch.data.network

import com.cytezo.android.modules.propertysearch.data.network.toSavedSearch
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Success
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.entity.toCriteria
import com.cytezo.network.RetrofitAnsweredBy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedSearchApiRepositoryTest {

    @Test
    fun aSearchIsSavedAndComesBackWithItsId() = runBlocking {
        // The service stores what it is sent and answers with it under a new id.
        val server = RetrofitAnsweredBy { _, body ->
            200 to body.replace("\"id\":null", "\"id\":812")
        }
        val criteria = PropertySearchCriteria(
            location = SearchableLocation(identifier = "REGION^219", locationName = "Bristol"),
            transactionType = TransactionType.RENT,
            filters = PropertySearchFilters(maxPrice = 1500, minBathrooms = 2, includeUnavailable = true),
        )

        val answer = SavedSearchApiRepository(server.client(SavedSearchClient::class.java))
            .createSavedSearch(criteria.toSavedSearch(null, Frequency.Daily.intValue, pushNotification = true))

        val (request, body) = server.requests.single()
        assertEquals("POST", request.method)
        assertEquals("/api/user/saved-searches", request.url.encodedPath)
        assertTrue(body.contains("\"maximumPrice\":1500"))
        val saved = (answer as Success<SavedSearch>).value
        assertEquals(812L, saved.id)
        assertEquals(1, saved.frequency)
        assertTrue(saved.pushNotificationsEnabled)
        assertEquals(criteria.copy(location = SearchableLocation("REGION^219", "Bristol")), saved.toCriteria())
    }
}

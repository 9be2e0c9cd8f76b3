/*
 * Feeds a canned saved-searches response through the real API repository and SavedSearchMapper,
 * then maps the domain list to tabs with SavedSearchesUiMapper while app notifications are off. It
 * checks that the BUY search lands in the sale tab with its title and bedroom filter text. It also
 * checks the bell state: the push-only Bristol search shows as off, while the Leeds search, with a
 * frequency set and push off, stays on.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.R
import com.cytezo.android.modules.savedsearch.data.network.SavedSearchApiRepository
import com.cytezo.android.modules.savedsearch.data.network.SavedSearchClient
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchMapper
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.SavedSearchesPageUiState
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.SavedSearchesTab
import com.cytezo.filter.filter.presentation.PropertyFilterTextMapper
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.utility.android.AndroidStringResolver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedSearchesUiMapperTest {

    @Test
    fun searchesFetchedGoToTheirChannelsTabWithPushOnlyAlertsOffWhileTheAppMayNotNotify() = runBlocking {
        // The answer ignores the request and always returns this 200 body: one BUY search with
        // two-to-two bedrooms, a null frequency and push on, and one RENT search with frequency 1
        // and push off.
        val server = RetrofitAnsweredBy { _, _ ->
            200 to """{"result":"SUCCESS","savedSearches":[
                {"id":1,"locationName":"Bristol","locationIdentifier":"REGION^219","transactionType":"BUY",
                 "minimumBedrooms":2,"maximumBedrooms":2,"frequency":null,"pushNotificationEnabled":true},
                {"id":2,"locationName":"Leeds","locationIdentifier":"REGION^787","transactionType":"RENT",
                 "frequency":1,"pushNotificationEnabled":false}]}"""
        }
        val searches = SavedSearchMapper().toDomain(
            SavedSearchApiRepository(server.client(SavedSearchClient::class.java)).savedSearches().getOrThrow(),
        )
        val strings = AndroidStringResolver(ApplicationProvider.getApplicationContext<Context>().resources)
        // The actions are no-ops; only the mapped state is checked.
        val mapper = SavedSearchesUiMapper(
            object : SavedSearchesActions {
                override fun onBellTapped(id: Long) = Unit
                override fun onBinTapped(id: Long) = Unit
                override fun onOpenSavedSearch(id: Long) = Unit
            },
            strings,
            SavedSearchesCriteriaUiMapper(strings, PropertyFilterTextMapper(strings)),
        )

        // Destructuring assumes the mapper returns the sale tab first and the rent tab second,
        // each already Loaded; any other order or state fails the cast or the assertions.
        val (sale, rent) = mapper.searches(searches, notificationsEnabled = false).map { tab ->
            when (tab) {
                is SavedSearchesTab.Sale -> tab.state
                is SavedSearchesTab.Rent -> tab.state
            } as SavedSearchesPageUiState.Loaded
        }

        val bristol = sale.searches.single()
        assertEquals("Bristol", bristol.content.searchTitle)
        // Minimum and maximum bedrooms are both 2, so the filters are expected to include the
        // beds-only plural for 2.
        assertTrue(strings.getQuantity(R.plurals.filter_beds_only, 2) in bristol.content.filters)
        assertEquals(false, bristol.content.isNotificationOn)
        // Leeds keeps its bell on even though app notifications are off.
        assertEquals(listOf(2L to true), rent.searches.map { it.id to it.content.isNotificationOn })
    }
}

/*
 * Runs the alert shortlist from repository to screen against the BackendSession rule. The tests
 * seed that rule's backend with a signed-in user's saved searches, and its data supplies the
 * properties. The first test reads a buy alert's shortlist for two sale properties and maps it
 * with PropertyAlertShortlistContentMapper, built from AlertActions that record clicks. It then
 * draws the properties page in Compose and checks the ids, the footer text, the header's location,
 * and that tapping the first card reports position 0. The second test reads shortlists with no
 * property ids for a buy search and a rent search. It turns each saved search into a results route
 * through SavedSearchesRouter and loads the first page of listings from the route's criteria,
 * checking that every result has the search's transaction type.
 */
package com.cytezo.android.modules.notification.presentation

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.notification.data.AlertShortlistDataMapper
import com.cytezo.android.modules.notification.data.RemotePropertyAlertShortlistRepository
import com.cytezo.android.modules.notification.data.api.AlertShortlistClient
import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase
import com.cytezo.android.modules.notification.ui.PropertyAlertShortlistPropertiesPage
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingDataMapper
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsApiRepository
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsClient
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryUiMapper
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesCriteriaUiMapper
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesRouter
import com.cytezo.android.utils.DateUseCase
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Success
import com.cytezo.domain.search.preference.ResultsViewPreferenceRepository
import com.cytezo.filter.filter.presentation.PropertyFilterTextMapper
import com.cytezo.network.BackendSession
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.AndroidStringResolver
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A saved-search alert's shortlist as the back-end replacement serves it, mapped by the shortlist's
 * own content mapper and drawn by its screen's properties page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PropertyAlertShortlistTest {

    @get:Rule
    val compose = createComposeRule()

    /**
     * The same session signs users in, holds the backend state and builds Retrofit clients against
     * that backend.
     */
    @get:Rule
    val server = BackendSession()
    private val backend = server.backend

    /**
     * Strings come from the app's real resources, so the footer text checked below is the resource
     * text.
     */
    private val strings = AndroidStringResolver(ApplicationProvider.getApplicationContext<Context>().resources)

    private val remoteConfig = remoteConfigOf()

    @Test
    fun theShortlistShowsTheAlertsPropertiesAndOpensOneTapped() = runBlocking {
        // The signed-in user's id keys the backend state that the saved searches are written into.
        val user = server.signIn("alex.morgan@example.com")
        // Frequency 3 and push enabled feed the footer text asserted below, and the location name
        // is what the header is expected to show.
        backend.state.user(user.id).savedSearches[77L] = ObjectMapper().createObjectNode().put("id", 77).put("locationName", "Harrowdale")
            .put("transactionType", "BUY").put("locationIdentifier", "REGION^1100").put("frequency", 3).put("pushNotificationEnabled", true)
        // Only sale properties are taken, to match the search's BUY type; take(2) keeps the
        // backend data's order.
        val properties = backend.data.properties.filter { !it.isRent }.take(2)

        val shortlist = RemotePropertyAlertShortlistRepository(
            77L, properties.map { it.id }, AlertShortlistDataMapper(), server.client(AlertShortlistClient::class.java),
        ).getAlertShortlist().getOrThrow()
        // Each tap records the card's position and the property's id.
        val opened = mutableListOf<Pair<Int, Long>>()
        val mapper = PropertyAlertShortlistContentMapper.Factory(
            EmailAlertsAvailableUseCase(remoteConfig),
            SavedSearchesCriteriaUiMapper(strings, PropertyFilterTextMapper(strings)),
            object : PropertySummaryUiMapper.Factory {
                // This factory is never expected to be used: if the content mapper asks it for a
                // summary mapper, the test fails at once.
                override fun create(actions: com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryActions) =
                    throw AssertionError("the shortlist draws its own cards")
            },
        ).create(
            AlertActions(
                onPropertyClicked = { position, property -> opened += position to property.id },
                onSaveClicked = {},
                onEmailClicked = { _, _ -> },
                onCallClicked = { _, _ -> },
                onImageCarouselSwiped = { _, _, _ -> },
                onEditAlertClicked = { _, _, _, _, _ -> },
            ),
        )
        // The cast fails if the mapper returns any other kind of body for these properties.
        val body = mapper.toBody(shortlist.properties) as PropertyAlertShortlistUiModel.Body.Properties

        compose.setContent {
            RmTheme {
                // The page gets a header and a footer mapped from the same saved search, plus two
                // no-op callbacks.
                PropertyAlertShortlistPropertiesPage(mapper.toHeader(shortlist.savedSearch), body.properties, mapper.toFooter(shortlist.savedSearch), {}, {})
            }
        }

        // Card ids are the property ids as strings, in the order the repository was given them.
        assertEquals(properties.map { it.id.toString() }, body.properties.map { it.id })
        assertEquals("Alerts: Emails every 3 days and Push notifications", mapper.toFooter(shortlist.savedSearch).text)
        compose.onNodeWithText("Harrowdale").assertExists()
        // Tapping the first card's address must reach onPropertyClicked with position 0.
        compose.onNodeWithText(properties[0].address).performClick()
        assertEquals(listOf(0 to properties[0].id), opened)
    }

    /** "View all": the shortlist's saved search, read from the replacement's answer, opens its results through the router. */
    @Test
    fun viewAllOpensTheResultsOfTheAlertsSavedSearchForSaleAndToRent() = runBlocking {
        val user = server.signIn("alex.morgan@example.com")
        // Getting the preference always fails, so the router's use case sees no saved results
        // view.
        val noChoiceSaved = object : ResultsViewPreferenceRepository {
            override suspend fun getPreference() = Result.failure<ResultsViewType>(NoSuchElementException())
            override suspend fun savePreference(preference: ResultsViewType) = Unit
        }
        val router = SavedSearchesRouter(LoadResultsViewPreferenceUseCase(noChoiceSaved), unconfinedDispatchers)
        val listings = PropertyListingsApiRepository(server.client(PropertyListingsClient::class.java), PropertyListingDataMapper(DateUseCase()))

        // Each transaction type gets its own saved search id, so the buy and rent checks never
        // share a search.
        for ((id, type) in listOf(78L to TransactionType.BUY, 79L to TransactionType.RENT)) {
            // The type is written as its value string, and these searches set no push field.
            backend.state.user(user.id).savedSearches[id] = ObjectMapper().createObjectNode().put("id", id).put("locationName", "Brookmere")
                .put("transactionType", type.value).put("locationIdentifier", "REGION^1101").put("frequency", 1)
            // No property ids are passed, since only the shortlist's saved search is used here.
            val shortlist = RemotePropertyAlertShortlistRepository(
                id, emptyList(), AlertShortlistDataMapper(), server.client(AlertShortlistClient::class.java),
            ).getAlertShortlist().getOrThrow()

            val route = router.toSearchResults(shortlist.savedSearch, SortType.NEWEST_LISTED).route
            // The criteria travel in the route's parcelables under SEARCH_CRITERIA_EXTRA, and the
            // cast fails if that key is missing or holds another type.
            val criteria = route.params.parcelables[PropertySearchRoutes.SEARCH_CRITERIA_EXTRA] as PropertySearchCriteria
            assertEquals(type, criteria.transactionType)
            // Only page 1 is checked, and a result that is not Success fails the cast.
            val results = (listings.getListings(criteria, SortType.NEWEST_LISTED, page = 1) as Success).value.summaries
            // isNotEmpty stops all from passing on an empty page, and the message lists the types
            // that came back.
            assertTrue("$type results: ${results.map { it.transactionType }}", results.isNotEmpty() && results.all { it.transactionType == type })
        }
    }
}

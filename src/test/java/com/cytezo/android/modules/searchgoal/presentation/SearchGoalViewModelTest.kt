/*
 * Runs the search-goal view model in onboarding mode against SearchGoalsRepository, wired to one
 * in-process server and an in-memory key-value store. The server's form has buyerType and goal
 * questions, and its stored answer, LEASE, matches no goal option, so the test expects a banner
 * and no selection. It then picks the first option of each question, saves, and checks the consent
 * command and the request sequence. Last, it checks the saved flag left in the store; the buyer
 * type goes to its own endpoint, apart from the goal answers.
 */
package com.cytezo.android.modules.searchgoal.presentation

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.property.data.BuyerTypeClient
import com.cytezo.android.modules.property.data.StampDutyBuyerTypeMapper
import com.cytezo.android.modules.searchgoal.data.SearchGoalApi
import com.cytezo.android.modules.searchgoal.data.SearchGoalDataMapper
import com.cytezo.android.modules.searchgoal.data.SearchGoalFormFactory
import com.cytezo.android.modules.searchgoal.data.SearchGoalsBannerApi
import com.cytezo.android.modules.searchgoal.data.SearchGoalsPreferencesRepository
import com.cytezo.android.modules.searchgoal.data.SearchGoalsRepository
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsTracker
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.AuthState
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.noTracking
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.uri.UriParser
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchGoalViewModelTest {

    private val dispatchers = unconfinedDispatchers

    /**
     * LEASE is not among the goal options, which makes it the outdated answer the test relies on.
     */
    private val form = """{"questions":[
        {"id":"buyerType","title":"Buying","options":[{"id":"FIRST_HOME","label":"First home"},{"id":"NEXT_HOME","label":"Next home"}]},
        {"id":"goal","title":"Goal","options":[{"id":"BUY","label":"Buy"},{"id":"RENT","label":"Rent"}]}],
        "answers":{"goal":"LEASE"}}"""

    /**
     * This store is shared with the repository and read again at the end through a new
     * SearchGoalsPreferencesRepository, so the saved flag must be written through it.
     */
    private val saved = mutableMapOf<String, Any?>()
    private val store = object : KeyValueStore {
        @Suppress("UNCHECKED_CAST")
        override suspend fun <T> get(key: String, clazz: Class<T>): Result<T> =
            if (key in saved) Result.success(saved[key] as T) else Result.failure(NoSuchElementException(key))
        override suspend fun <T> getList(key: String, clazz: Class<T>): Result<List<T>> = Result.failure(NoSuchElementException(key))
        override suspend fun <T> put(key: String, value: T): Result<T> = Result.success(value).also { saved[key] = value }
        override suspend fun remove(key: String) { saved.remove(key) }
        override suspend fun contains(key: String) = key in saved
    }

    /**
     * A signed-in context with fixed ids, an authenticated result of true and auth flows that emit
     * nothing.
     */
    private val signedIn = object : AuthContext {
        override val hashedSecUserId = "hashed"
        override val userId = "1"
        override suspend fun isUserAuthenticated() = true
        override val authState: Flow<AuthState> = emptyFlow()
        override val authenticated: Flow<Boolean> = emptyFlow()
    }

    @Test
    fun anOnboardingGoalKeepsTheBuyerTypeApartDropsAnOutdatedAnswerAndGoesOnToConsent() = runBlocking {
        // GET returns the form, and every other method gets 200 with an empty body, so the PUT and
        // POST succeed.
        val server = RetrofitAnsweredBy { request, _ -> 200 to if (request.method == "GET") form else "" }
        val repository = SearchGoalsRepository(
            SearchGoalsPreferencesRepository(store),
            SearchGoalDataMapper(SearchGoalFormFactory()),
            server.client(SearchGoalsBannerApi::class.java),
            server.client(SearchGoalApi::class.java),
            signedIn,
            server.client(BuyerTypeClient::class.java),
            StampDutyBuyerTypeMapper(),
            dispatchers,
        )
        val tracking = noTracking
        val resolver = AndroidStringResolver(ApplicationProvider.getApplicationContext<Context>().resources)
        // The generated factory takes providers, each lambda handing back the instances built
        // above. get builds the view model for onboarding on the registration consent path.
        val viewModel = SearchGoalViewModel_Factory.create(
            { repository },
            { SearchGoalsTracker(tracking, DeeplinkEventCreator(object : UriParser { override fun parse(uri: String): Uri = Uri.parse(uri) })) },
            { resolver },
            {
                object : SearchGoalMapperUi.Factory {
                    override fun create(actions: SearchGoalActions) = SearchGoalMapperUi(resolver, actions)
                }
            },
            { dispatchers },
        ).get(SearchGoalType.Onboarding(PathToConsent.REGISTRATION))

        // The stored answer "LEASE" is no option any more: the banner says so and nothing is picked.
        val loaded = withTimeout(5_000) { viewModel.state.first { it is SearchGoalUiState.Content } } as SearchGoalUiState.Content
        // A banner is expected because the stored answer could not be matched.
        assertNotNull(loaded.banner)
        // Flattening every question's selected options to an empty list shows nothing was
        // preselected.
        assertEquals(emptyList<Boolean>(), loaded.questions.flatMap { q -> q.options.filter { it.selected } })

        // Option 0 of each question is FIRST_HOME and BUY, the values the request assertion below
        // expects.
        loaded.questions[0].options[0].onClick()
        loaded.questions[1].options[0].onClick()
        // The collector starts undispatched before save, so it is already waiting when the command
        // is emitted.
        val command = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.commands.first() } }
        (viewModel.state.value as SearchGoalUiState.Content).onSave()

        // After saving in onboarding, the view model moves on to communication preferences with
        // the same goal type.
        assertEquals(SearchGoalViewCommand.OpenCommunicationPreferences(SearchGoalType.Onboarding(PathToConsent.REGISTRATION)), command.await())
        // Requests are compared in order by method, path and body. The GET has an empty body, the
        // PUT sends only the goal answer and the POST carries the buyer type, so buyerType never
        // appears in the answers map.
        assertEquals(
            listOf(
                "GET /api/user/search-goals " to "",
                "PUT /api/user/search-goals " to """{"answers":{"goal":"BUY"}}""",
                "POST /api/user/buyer-type " to """{"buyerType":"FIRST_HOME"}""",
            ),
            server.requests.map { (request, body) -> "${request.method} ${request.url.encodedPath} " to body },
        )
        // A fresh repository over the same store shows the flag was persisted rather than held in
        // memory.
        assertEquals(true, SearchGoalsPreferencesRepository(store).consumeSearchGoalSaved())
    }
}

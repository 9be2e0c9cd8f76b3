/*
 * Covers keyword suggestions from two sides. One side is the repository that its factory builds
 * for a channel: it queries the suggestions endpoint and publishes results as AiSuggestions on a
 * flow. The other is the keywords view model, which caps how many keywords are selected. Requests
 * are answered in-process and recorded. The second test holds back the answer to an earlier query,
 * to check that the later query's result is the one shown.
 */
package com.cytezo.filter.keyword.data

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.filter.filter.presentation.KeywordUi
import com.cytezo.filter.keyword.domain.AiSuggestions
import com.cytezo.filter.keyword.domain.KeywordTracker
import com.cytezo.filter.keyword.domain.KeywordsStateHolder
import com.cytezo.filter.keyword.presentation.KeywordUiEvent
import com.cytezo.filter.keyword.presentation.KeywordUiMapper
import com.cytezo.filter.keyword.presentation.KeywordsUiState
import com.cytezo.filter.keyword.presentation.KeywordsViewModel
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.noTracking
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.unconfinedDispatchers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the user types on the keywords screen is asked of the suggestions service for the page's
 * channel; a query under three characters asks nothing.
 */
@RunWith(RobolectricTestRunner::class)
class KeywordSuggestionsTest {

    /**
     * Every request the shared fake client receives.
     */
    private val requests = mutableListOf<Request>()

    private val client = RetrofitAnsweredBy { request, _ ->
        requests += request
        // The same two keywords come back for any query.
        200 to """{"keywords": [{"keyword": "garden"}, {"keyword": "garage"}]}"""
    }.client(KeywordClient::class.java)

    private val dispatchers = unconfinedDispatchers

    @Test
    fun asksTheServiceForTheChannelOnceThreeCharactersAreTyped() = runBlocking {
        val suggestions = KeywordSuggestionRepository.Factory(client, dispatchers).create(Channel.ResidentialBuying)

        // Two characters must send no request.
        suggestions.getSuggestions("ga")
        suggestions.getSuggestions("gar")
        // Waits for the first Loaded value and fails after 5 seconds rather than hanging.
        val loaded = withTimeout(5_000) { suggestions.aiSuggestions.first { it is AiSuggestions.Loaded } }

        assertEquals(AiSuggestions.Loaded(setOf("garden", "garage")), loaded)
        // Only the three-character query went out.
        assertEquals(1, requests.size)
        assertEquals("/api/suggestions/keywords", requests.single().url.encodedPath)
        assertEquals("gar", requests.single().url.queryParameter("query"))
        assertEquals("RES_BUY", requests.single().url.queryParameter("channel"))
        // The repository always asks for at most 10 suggestions.
        assertEquals("10", requests.single().url.queryParameter("limit"))
    }

    @Test
    fun showsTheLongerQuerysSuggestionsWhileTheShorterQuerysAreOnTheWay() = runBlocking {
        // Keeps the "gar" answer blocked until the test releases it.
        val shorterAnswered = CountDownLatch(1)
        val slowService = RetrofitAnsweredBy { request, _ ->
            if (request.url.queryParameter("query") == "gar") {
                // Blocks the "gar" call for up to 5 seconds, so its answer cannot arrive before
                // the "garden" one.
                shorterAnswered.await(5, TimeUnit.SECONDS)
                200 to """{"keywords": [{"keyword": "garage"}]}"""
            } else {
                200 to """{"keywords": [{"keyword": "garden room"}]}"""
            }
        }
        val suggestions = KeywordSuggestionRepository.Factory(slowService.client(KeywordClient::class.java), dispatchers).create(Channel.ResidentialBuying)

        try {
            suggestions.getSuggestions("gar")
            // Waits until the "gar" request is actually in flight before typing the longer query,
            // so the two calls overlap.
            withTimeout(5_000) { while (slowService.requests.isEmpty()) delay(10) }
            suggestions.getSuggestions("garden")
            val shown = withTimeout(5_000) {
                // Takes the first settled value, so a late "garage" answer showing first would
                // fail the assertion instead of being skipped.
                suggestions.aiSuggestions.first { it is AiSuggestions.Loaded || it is AiSuggestions.Error }
            }

            assertEquals(AiSuggestions.Loaded(setOf("garden room")), shown)
        } finally {
            // Releases the blocked "gar" call even when an assertion fails, so the fake server
            // does not stay waiting.
            shorterAnswered.countDown()
        }
    }

    @Test
    fun typedKeywordsStopAtThreeCountingThoseTappedBefore() {
        // Keyword suggestion config listing "garden" and "garage"; its other sets are empty.
        val remote = remoteConfigOf(RemoteConfig.KeywordSuggestion(false, setOf("garden", "garage"), emptySet(), emptySet()))
        val viewModel = KeywordsViewModel(
            KeywordsStateHolder(dispatchers),
            object : KeywordUiMapper.Factory {
                // The factories return plain instances built with this config, with tracking
                // switched off.
                override fun create(config: CriteriaConfig, mustHaveNewHomes: Boolean) = KeywordUiMapper(remote, config, mustHaveNewHomes)
            },
            object : KeywordTracker.Factory {
                override fun create(config: CriteriaConfig) = KeywordTracker(noTracking, config, dispatchers)
            },
            CriteriaConfig.ForSale, false, KeywordSuggestionRepository.Factory(client, dispatchers), remote, dispatchers,
        )

        viewModel.onUiEvent(KeywordUiEvent.KeywordClicked(KeywordUi("garden")))
        viewModel.onUiEvent(KeywordUiEvent.KeywordClicked(KeywordUi("garage")))
        // The typed text is split at commas. With two keywords already tapped, only "pool" fits
        // under the limit of three, and "gym" is dropped.
        viewModel.onUiEvent(KeywordUiEvent.TextInputChanged(TextFieldValue("pool, gym,")))

        // The state switches to MaxSelected, with all three keywords marked as selected.
        assertEquals(KeywordsUiState.MaxSelected(setOf("garden", "garage", "pool").map { KeywordUi(it, true) }.toSet()), viewModel.state.value)
    }
}

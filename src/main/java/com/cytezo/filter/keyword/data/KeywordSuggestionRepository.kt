/*
 * Turns a stream of typed search text into keyword suggestion states for one property channel.
 * Each query from getSuggestions is trimmed, deduplicated and checked against a three-character
 * minimum, then debounced before a single client request runs. Results land in a state flow that
 * starts Idle. Only one request is kept alive through job, and a response is written only while
 * the state is still Loading.
 */
package com.cytezo.filter.keyword.data

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.filter.keyword.domain.AiSuggestions
import com.cytezo.filter.keyword.domain.KeywordSuggestionUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class KeywordSuggestionRepository(
    private val channel: Channel,
    private val client: KeywordClient,
    private val dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers), KeywordSuggestionUseCase {

    private var job: Job? = null
    /**
     * With no replay and no buffer, emit suspends until the collector started in init takes the
     * value, and values sent while nothing collects are dropped.
     */
    private val suggestionsTrigger = MutableSharedFlow<String>(0, 0)
    private val _aiSuggestions = MutableStateFlow<AiSuggestions>(AiSuggestions.Idle)
    override val aiSuggestions: Flow<AiSuggestions> = _aiSuggestions

    private val channelId by lazy { checkNotNull(channel.id) }
    private val scope get() = CoroutineScope(dispatchers.io)

    private val supportedChannels = listOf(
        Channel.ResidentialBuying,
        Channel.ResidentialLettings,
        Channel.ResidentialNewHomes,
    )

    init {
        if (supportedChannels.none { it == channel }) {
            throw IllegalArgumentException("keyword suggestions not supported for this channel: $channel")
        }
        background {
            // Trimming before distinctUntilChanged means that " abc " arriving after "abc" starts
            // no new request.
            suggestionsTrigger
                .map { it.trim() }
                .distinctUntilChanged()
                .onEach {
                    // Short text cancels any running request and resets to Idle at once, without
                    // waiting for the debounce; for example, deleting "abc" down to "ab" clears
                    // the suggestions immediately.
                    if (it.length < 3) {
                        job?.cancel()
                        _aiSuggestions.emit(AiSuggestions.Idle)
                    }
                }
                .filter { it.length >= 3 }
                .onEach { _aiSuggestions.emit(AiSuggestions.Loading) }
                .debounce(300)
                .collect { sendSuggestionsRequest(it) }
        }
    }

    override suspend fun getSuggestions(query: String) {
        suggestionsTrigger.emit(query)
    }

    private fun sendSuggestionsRequest(query: String) {
        // Cancelling first keeps only one request alive; scope builds a new scope on each access,
        // so job is the only handle to the running request.
        job?.cancel()
        job = scope.launch {
            try {
                val keywords = client
                    .getSuggestions(query = query, channel = channelId, limit = 10)
                    .keywords
                    .map { it.value }
                _aiSuggestions.updateIfLoading { AiSuggestions.Loaded(keywords.toSet()) }
            } catch (e: Throwable) {
                // Rethrown so that a cancelled request is not reported as Error.
                if (e is CancellationException) throw e
                _aiSuggestions.updateIfLoading { AiSuggestions.Error }
            }
        }
    }

    private fun MutableStateFlow<AiSuggestions>.updateIfLoading(block: () -> AiSuggestions) {
        // A response that arrives after the text dropped below three characters finds Idle and is
        // discarded.
        if (value is AiSuggestions.Loading) update { block() }
    }

    class Factory(
        private val client: KeywordClient,
        private val dispatchers: CoroutineDispatchers,
    ) : KeywordSuggestionUseCase.Factory {
        override fun create(channel: Channel) = KeywordSuggestionRepository(
            channel = channel,
            client = client,
            dispatchers = dispatchers,
        )
    }
}

internal const val DEBOUNCE_DURATION = 300L
internal const val MIN_REQUIRED_CHARACTERS = 3
internal const val SUGGESTION_LIMIT = 10L

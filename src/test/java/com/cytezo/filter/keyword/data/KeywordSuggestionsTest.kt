package com.cytezo.filter.keyword.data

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.filter.keyword.domain.AiSuggestions
import com.cytezo.network.ErrorLogger
import com.cytezo.network.NetworkModule
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.create

/**
 * What the user types on the keywords screen is asked of the suggestions service for the page's
 * channel; a query under three characters asks nothing.
 */
@RunWith(RobolectricTestRunner::class)
class KeywordSuggestionsTest {

    private val requests = mutableListOf<Request>()

    private val service = Interceptor { chain ->
        val request = chain.request().also { requests += it }
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
            .body("""{"keywords": [{"keyword": "garden"}, {"keyword": "garage"}]}""".toResponseBody("application/json".toMediaType()))
            .build()
    }

    private val client = NetworkModule().let { network ->
        network.provideBaseRetrofitBuilder(
            network.provideObjectMapper(SimpleModule()),
            network.provideJson(),
            object : ErrorLogger { override fun logError(caller: Any, throwable: Throwable) {} },
        ).baseUrl("https://api.example.test/")
            .client(OkHttpClient.Builder().addInterceptor(service).build())
            .build()
            .create<KeywordClient>()
    }

    private val dispatchers = object : CoroutineDispatchers() {
        override val ui = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
    }

    @Test
    fun asksTheServiceForTheChannelOnceThreeCharactersAreTyped() = runBlocking {
        val suggestions = KeywordSuggestionRepository.Factory(client, dispatchers).create(Channel.ResidentialBuying)

        suggestions.getSuggestions("ga")
        suggestions.getSuggestions("gar")
        val loaded = withTimeout(5_000) { suggestions.aiSuggestions.first { it is AiSuggestions.Loaded } }

        assertEquals(AiSuggestions.Loaded(setOf("garden", "garage")), loaded)
        assertEquals(1, requests.size)
        assertEquals("/api/suggestions/keywords", requests.single().url.encodedPath)
        assertEquals("gar", requests.single().url.queryParameter("query"))
        assertEquals("RES_BUY", requests.single().url.queryParameter("channel"))
        assertEquals("10", requests.single().url.queryParameter("limit"))
    }
}

/*
 * Drives the screening landing view model with a repository whose Retrofit client is answered by a
 * fake server, and the mutable status field sets that server's reply. A click on the CTA fetches
 * the config. On 200 the model emits a navigate command and the repository keeps the parsed
 * config, including rich text with a bold span. On 503 the state shows an error until the snackbar
 * is dismissed.
 */
package com.cytezo.mortgage.presentation.mipscreening.landing

import com.cytezo.mortgage.data.mipscreening.MIPScreeningConfigClient
import com.cytezo.mortgage.data.mipscreening.MIPScreeningRepository
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.ui.text.RichText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mortgage-in-principle screening's landing screen: its button fetches the screening set-up
 * through the app's Retrofit and repository before the attestation step opens.
 */
@RunWith(RobolectricTestRunner::class)
class ScreeningLandingTest {

    private val requests = mutableListOf<Request>()
    /**
     * Read on each request, so a test can change it before the click to make the server refuse.
     */
    private var status = 200
    private val config = """{"mipApplicationUrl": "https://mip.test/apply", "brokersUrl": "https://mip.test/brokers",
        "privacyPolicy": {"richText": [{"type": "TEXT", "text": "We keep your answers private.",
        "spans": [{"type": "BOLD", "start": 0, "end": 7}]}]}}"""

    private val repository = MIPScreeningRepository(RetrofitAnsweredBy { request, _ ->
        requests += request
        // Any status other than 200 gets an empty JSON object as its body.
        status to if (status == 200) config else "{}"
    }.client(MIPScreeningConfigClient::class.java))

    private val dispatchers = unconfinedDispatchers

    private val viewModel = ScreeningLandingViewModel(dispatchers, repository)

    @Test
    fun theButtonFetchesTheScreeningSetUpAndOpensTheAttestation() = runBlocking {
        // With the Unconfined dispatcher the collector runs up to its first suspension at once, so
        // it is already listening when the click emits the command.
        val command = async(Dispatchers.Unconfined) { viewModel.commands.first() }
        viewModel.onCtaSelected()

        assertEquals(ScreeningLandingCommand.NavigateToAttestation, withTimeout(5_000) { command.await() })
        // Exactly one request is made, and its path shows which endpoint the client called.
        assertEquals("/v1/mip/screening/config", requests.single().url.encodedPath)
        assertEquals(ScreeningLandingState(isLoading = false, showError = false), viewModel.state.value)
        // The fetched config is read back from the repository, where the click left it.
        val fetched = repository.config.first()
        assertEquals("https://mip.test/apply", fetched.mipApplicationUrl)
        assertEquals(
            listOf(RichText.Text("We keep your answers private.", listOf(RichText.Span.Bold(0, 7)))),
            fetched.privacyPolicy,
        )
    }

    @Test
    fun aRefusedFetchShowsTheErrorUntilDismissed() = runBlocking {
        status = 503
        viewModel.onCtaSelected()

        // Waits for showError instead of reading the state at once. The whole state must match, so
        // isLoading is already false as well.
        assertEquals(ScreeningLandingState(isLoading = false, showError = true), withTimeout(5_000) { viewModel.state.first { it.showError } })
        viewModel.onSnackbarDismissed()
        assertEquals(false, viewModel.state.value.showError)
    }
}

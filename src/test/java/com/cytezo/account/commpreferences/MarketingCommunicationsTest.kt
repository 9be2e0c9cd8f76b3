/*
 * Runs the consent step that follows sign-in through MarketingCommunicationsViewModel, a real
 * ConsentOptionsApiRepository and UpdateContactPreferencesUseCase. One interceptor server answers
 * GET with two permissions and records every other request body. Each test waits for the Content
 * state, clicks an action on it, and then reads the emitted command and the posted bodies.
 * saveCode lets a test make saves fail and then succeed.
 */
package com.cytezo.account.commpreferences

import androidx.test.core.app.ApplicationProvider
import com.cytezo.account.R
import com.cytezo.account.commpreferences.data.ConsentOptionsApiRepository
import com.cytezo.account.commpreferences.data.ConsentOptionsClient
import com.cytezo.account.commpreferences.domain.MarketingCommunicationsTracker
import com.cytezo.account.commpreferences.domain.UpdateContactPreferencesUseCase
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsCommand
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsUiState
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsViewModel
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.noTracking
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The communication-preferences step after sign-in, through its view model, the consent
 * repository and its Retrofit client, against a server that is an OkHttp interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingCommunicationsTest {

    /**
     * Bodies of non-GET requests in arrival order, which in these tests are the consent saves.
     */
    private val posted = mutableListOf<String>()
    private var saveCode = 200

    /**
     * GET always answers site 7, consumer c-1 and two permissions: Offers fully off, and Surveys
     * on for email only. A save gets an empty body with status saveCode.
     */
    private val server = RetrofitAnsweredBy { request, body ->
        when (request.method) {
            "GET" -> 200 to """{"siteId":7,"consumerUuid":"c-1","permissions":[
                {"id":1,"title":"Offers","text":"News and offers","email":false,"sms":false},
                {"id":2,"title":"Surveys","text":"Research","email":true,"sms":false}]}"""
            else -> {
                posted += body
                saveCode to ""
            }
        }
    }

    /**
     * save() fills this and get() returns it, so reads see whatever was last saved through the
     * fake.
     */
    private var stored: ConsumerDetails? = null

    private val consumerDetails = object : ConsumerDetailsUseCase {
        override val consumerUuid: Flow<String?> = flowOf(null)
        override fun get(): ConsumerDetails? = stored
        override suspend fun save(consumerDetails: ConsumerDetails, withOptions: Boolean) {
            stored = consumerDetails
        }
    }

    private fun viewModel(): MarketingCommunicationsViewModel {
        val repository = ConsentOptionsApiRepository(server.client(ConsentOptionsClient::class.java), consumerDetails)
        val strings = AndroidStringResolver(ApplicationProvider.getApplicationContext<android.content.Context>().resources)
        // UI work runs unconfined in the caller's thread while io goes to Dispatchers.IO, so
        // results arrive asynchronously and the tests wait with timeouts.
        val dispatchers = object : CoroutineDispatchers() {
            override val ui = Dispatchers.Unconfined
            override val io = Dispatchers.IO
        }
        val tracking = noTracking
        // Content receives the same consumer details, repository and dispatchers, so a click on it
        // saves through the same server.
        val contentFactory = object : MarketingCommunicationsUiState.Content.Factory {
            override fun create(
                pathToConsent: PathToConsent,
                permissions: List<com.cytezo.domain.commspreferences.Permission>,
                scope: kotlinx.coroutines.CoroutineScope,
                showSnackbar: (SnackbarUi) -> Unit,
                emitCommand: (MarketingCommunicationsCommand) -> Unit,
                tracker: MarketingCommunicationsTracker,
            ) = MarketingCommunicationsUiState.Content(
                pathToConsent, permissions, showSnackbar, emitCommand, scope, tracker, dispatchers,
                UpdateContactPreferencesUseCase(consumerDetails, repository), strings,
            )
        }
        // SIGN_IN shows up as createSource SIGN_IN in the saved body, and FinishTask carries the
        // sign-in confirmation message.
        return MarketingCommunicationsViewModel.Factory(
            repository,
            contentFactory,
            { MarketingCommunicationsTracker(it, tracking, dispatchers) },
            dispatchers,
        ).create(PathToConsent.SIGN_IN, showStep = true)
    }

    @Test
    fun acceptingAllAfterSignInSendsEveryPermissionForTheConsumer() = runBlocking {
        val model = viewModel()
        val content = withTimeout(5_000) { model.state.first { it is MarketingCommunicationsUiState.Content } }
            as MarketingCommunicationsUiState.Content

        // UNDISPATCHED runs the block up to its first suspension at once, so the collector on
        // commands is waiting before the click emits.
        val command = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { model.commands.first() } }
        content.acceptAllClicked()

        assertEquals(MarketingCommunicationsCommand.FinishTask(R.string.sign_in_confirmed_message), command.await())
        // Accept all turns on email and sms for both permissions, including those that were off,
        // and sends the siteId and consumerUuid from the GET.
        assertEquals(
            """{"siteId":7,"consumerUuid":"c-1","createSource":"SIGN_IN","permissions":[{"id":1,"email":true,"sms":true},{"id":2,"email":true,"sms":true}]}""",
            posted.single(),
        )
    }

    @Test
    fun aRefusedSaveOffersARetryAndTheScreenStays() = runBlocking {
        val model = viewModel()
        val content = withTimeout(5_000) { model.state.first { it is MarketingCommunicationsUiState.Content } }
            as MarketingCommunicationsUiState.Content
        // Set after Content arrives, so only the save fails and the first load does not.
        saveCode = 500

        content.rejectAllClicked()
        val retry = withTimeout(5_000) { model.snackbar.first { it is SnackbarUi.Active } } as SnackbarUi.Active
        saveCode = 200
        val command = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { model.commands.first() } }
        // actionClicked is the retry, and !! fails the test if the snackbar has no action. The
        // second save meets status 200.
        retry.actionClicked!!()

        assertEquals(MarketingCommunicationsCommand.FinishTask(R.string.sign_in_confirmed_message), command.await())
        assertEquals(2, posted.size)
        // The retry posts the very same body, so there are two equal saves and a single
        // FinishTask.
        assertEquals(posted[0], posted[1])
    }
}

/*
 * Builds a sale property's affordability ui model from details that BackendSession serves, mapped
 * with the flags from remoteConfigOf. The model's form inputs persist through a consent-guarded
 * DataStore in a temporary folder, with the functional purpose active. After the model reaches
 * Visible and shows the repayment and its call to action, clicking the mortgage in principle must
 * open MIPScreeningActivity. The screening landing and broker view models, built on the same
 * session, must then emit navigation to attestation and a browser url for the brokers' page. A
 * second test drives the affordability form on its own, with no ui model.
 */
package com.cytezo.android.modules.property.presentation.uimodel.affordability

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import com.cytezo.android.modules.affordability.data.MortgageRepository
import com.cytezo.android.modules.mortagecalculator.domain.CalculateMonthlyRepaymentUseCase
import com.cytezo.android.modules.property.data.PropertyAnalyticsMapper
import com.cytezo.android.modules.property.data.PropertyApiRepository
import com.cytezo.android.modules.property.data.PropertyClient
import com.cytezo.android.modules.property.data.PropertyDtoMapper
import com.cytezo.android.modules.property.data.StampDutyBuyerTypeMapper
import com.cytezo.android.modules.property.domain.track.AffordabilityTracker
import com.cytezo.android.modules.webview.domain.WebViewProfilesSupportUseCase
import com.cytezo.android.utils.DateUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.dataconsent.data.RmConsentAwareDataStore
import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import com.cytezo.domain.property.Affordability
import com.cytezo.domain.property.Property
import com.cytezo.domain.result.Success
import com.cytezo.mortgage.data.mipscreening.MIPScreeningConfigClient
import com.cytezo.mortgage.data.mipscreening.MIPScreeningRepository
import com.cytezo.mortgage.presentation.mipscreening.MIPScreeningActivity
import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerCommand
import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerScenario
import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerViewModel
import com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingCommand
import com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingViewModel
import com.cytezo.network.BackendSession
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.routes.Route
import com.cytezo.track.domain.usecase.ScreenUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import com.cytezo.utility.uri.UriParser
import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A sale property's affordability section, from the back-end replacement's details through the
 * app's repository, mapper and ui model, with the flags the remote-config stand-in serves; its
 * mortgage in principle opens the native screening, whose landing fetches the screening set-up
 * and whose broker step opens the brokers' page.
 */
@RunWith(RobolectricTestRunner::class)
class AffordabilityTest {

    /**
     * The session serves the property and the screening set-up, and the folder gives each test a
     * fresh directory for the DataStore file.
     */
    @get:Rule val session = BackendSession()
    @get:Rule val folder = TemporaryFolder()

    /**
     * Native screening is on and the web view journey is off; with these flags the click is
     * expected to open the native activity.
     */
    private val remoteConfig = remoteConfigOf(
        RemoteConfig.AffordabilityFlag(true), RemoteConfig.NativeMipScreening(true),
        RemoteConfig.MipWebViewJourney(false), RemoteConfig.MaterialInfo2024(true),
    )
    /**
     * An Unconfined scope runs the model's coroutines in the test thread; the first test cancels
     * it at its end.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * The decorator always sees "property details" as the current screen and parses urls with
     * Android's Uri.
     */
    private val decorator = WebAnalyticsURLDecorator(object : ScreenUseCase {
        override val currentScreen = "property details"
    }, object : UriParser {
        override fun parse(uri: String): Uri = Uri.parse(uri)
    }, "4.60.0")
    private val tracked = mutableListOf<String?>()
    private val tracker = object : AffordabilityTracker {
        override suspend fun affordabilityFormOpened() = Unit
        override suspend fun affordabilityFormSubmitted() = Unit
        // Only mortgage in principle clicks are recorded; the other tracker calls do nothing.
        override suspend fun affordabilityMIPClicked(url: String?) { tracked += url }
        override suspend fun calculatorInteraction(field: AffordabilityForm.Field, value: Number?) = Unit
    }

    @Test
    fun aSalePropertyShowsItsRepaymentAndItsMortgageInPrincipleOpensTheScreening() = runBlocking {
        val mapper = PropertyDtoMapper(DateUseCase(), StampDutyBuyerTypeMapper(), PropertyAnalyticsMapper(), remoteConfig)
        val property = (PropertyApiRepository(session.client(PropertyClient::class.java), mapper).getPropertyDetails(71000275) as Success<Property>).value
        // Functional consent is active, and it is the purpose the store is created with, so the
        // mortgage inputs can be read and written.
        val consent = object : DataConsentPurposesUseCase {
            override val activePurposesFlow = MutableStateFlow(setOf(DataConsentPurpose.Functional))
        }
        val store = PreferenceDataStoreFactory.create { File(folder.root, "mortgage.preferences_pb") }
        val inputs = MortgageRepository(RmConsentAwareDataStore(store, DataConsentPurpose.Functional, consent, Dispatchers.Unconfined))
        val opened = mutableListOf<Route>()
        // create returns a nullable model, and !! fails the test if it gives none. The fifth
        // callback records the routes the model opens, and web view profiles are reported as
        // unsupported.
        val model = AffordabilityUiModel.Factory(decorator, CalculateMonthlyRepaymentUseCase(), inputs, object : WebViewProfilesSupportUseCase {
            override fun isSupported() = false
        }, remoteConfig, AffordabilityUIMapper()).create(property, {}, UiModelCoroutineScope(scope, unconfinedDispatchers), {}, { opened += it.route }, tracker)!!

        // £525,000 less the 10% deposit, at 4.5% over 25 years.
        val visible = withTimeout(5_000) { model.state.first { it is AffordabilityUiState.Visible } } as AffordabilityUiState.Visible
        // The repayment is expected in whole pounds with a thousands separator.
        assertEquals("£2,627", visible.monthlyRepaymentAmount)
        assertEquals("Get a mortgage in principle", visible.mipSection?.cta)

        model.onMIPClicked()
        assertEquals(MIPScreeningActivity::class.java, opened.single().destination)
        // The tracker is called once, with a null url.
        assertEquals(listOf(null), tracked)

        val screening = MIPScreeningRepository(session.client(MIPScreeningConfigClient::class.java))
        val landing = ScreeningLandingViewModel(unconfinedDispatchers, screening)
        // The collector starts before the CTA is pressed. With Unconfined it runs until it
        // suspends on the flow, so the command emitted by onCtaSelected is not missed.
        val toAttestation = async(Dispatchers.Unconfined) { landing.commands.first() }
        landing.onCtaSelected()
        assertEquals(ScreeningLandingCommand.NavigateToAttestation, withTimeout(5_000) { toAttestation.await() })

        // The broker screen starts in the CRITERIA_ATTESTATION scenario, read from its
        // SavedStateHandle.
        val broker = BrokerViewModel(SavedStateHandle(mapOf("scenario" to BrokerScenario.CRITERIA_ATTESTATION)), unconfinedDispatchers, screening, decorator)
        val toBrowser = async(Dispatchers.Unconfined) { broker.commands.first() }
        broker.onGetAdviceClicked()
        // The cast fails if the first broker command is not OpenBrowser.
        val url = (withTimeout(5_000) { toBrowser.await() } as BrokerCommand.OpenBrowser).url
        // The url must point at the backend's mortgage-brokers page with a query and carry
        // utm_content with an encoded space; the url itself is the failure message.
        assertTrue(url, url.startsWith("${session.backend.url}/pages/mortgage-brokers?") && "utm_content=mip%20broker" in url)
        // Cancelling stops the model's coroutines in the shared scope; this line runs only if
        // every assertion before it passed.
        scope.cancel()
    }

    @Test
    fun aPriceLoweredBelowTheDepositKeepsTheDepositWithinItsMaximumShare() {
        val affordability = Affordability(250_000, "", 4.5, 0.0, 15.0, 25, 1, 40, 10, 5, 95, 10)
        val form = AffordabilityForm(AffordabilityUiModel.Inputs(250_000, 100_000, 25, 4.5), affordability)

        // Lowering the price to 50,000 leaves the earlier deposit above the price. The form is
        // expected to cut the deposit to 47,500, which is 95% of 50,000, and to show 95 as the
        // percentage.
        form.onFieldChange(AffordabilityForm.Field.PRICE, TextFieldValue("50000"))

        // Both fields are read from formState, which holds the form's current values after the
        // change.
        assertEquals("47500", form.formState.value.depositAmountField.text)
        assertEquals("95", form.formState.value.depositPercentageField.text)
    }
}

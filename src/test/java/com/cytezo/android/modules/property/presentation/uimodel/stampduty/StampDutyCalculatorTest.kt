/*
 * Drives the stamp duty calculator's UI model against a scripted HTTP server and checks both the
 * request it builds and the state it then shows. The model is built once per test with the real
 * repository and buyer-type mapper, tracking turned off, a signed-out auth context, and a
 * buyer-type saver that always succeeds. Each modal it asks for is collected into a list.
 * Coroutines started in its scope are children of one Job, so a test waits for them by joining
 * that Job's children before it reads the recorded requests and the model's state.
 */
package com.cytezo.android.modules.property.presentation.uimodel.stampduty

import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.R
import com.cytezo.android.modules.property.data.StampDutyBuyerTypeMapper
import com.cytezo.android.modules.property.data.StampDutyClient
import com.cytezo.android.modules.property.data.StampDutyRepository
import com.cytezo.android.modules.property.domain.track.StampDutyCalculatorTracker
import com.cytezo.android.modules.property.domain.usecase.SaveBuyerTypeUseCase
import com.cytezo.android.modules.property.presentation.StampDutyCalculatorUi
import com.cytezo.android.modules.property.presentation.uimodel.PropertyDetailsModal
import com.cytezo.android.utils.navigation.NavigationModule
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.AuthState
import com.cytezo.domain.property.StampDutyBuyerType
import com.cytezo.domain.result.Success
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.noTracking
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.usecase.ScreenUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import com.cytezo.utility.uri.AndroidUriParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stamp duty calculator of a property's details, asking the app's stamp duty repository.
 */
@RunWith(RobolectricTestRunner::class)
class StampDutyCalculatorTest {

    /**
     * Every request gets status 200 and this body, whatever its path or query, so the expected
     * result is these five fields as they stand; the server also records each request for the
     * assertions.
     */
    private val server = RetrofitAnsweredBy { _, _ ->
        200 to """{"taxTotal": "£2,500", "disclaimerText": "For guidance only.",
            "validFromText": "Rates from 1 April 2025", "urlText": "How stamp duty works",
            "urlLink": "https://homes.test/stamp-duty"}"""
    }

    private val dispatchers = unconfinedDispatchers

    private val tracking = noTracking

    private val strings = AndroidStringResolver(ApplicationProvider.getApplicationContext<android.content.Context>().resources)

    /**
     * Parent Job of the model's scope: coroutines launched in that scope become its children,
     * which is how the first test knows the calculation has finished.
     */
    private val job = Job()
    /**
     * Filled through the modal callback below, so a test can check which modals were raised and
     * how many.
     */
    private val modals = mutableListOf<PropertyDetailsModal>()

    /**
     * The 350,000 here is not what gets sent: the tests type a price, and the request carries the
     * typed value.
     */
    private val model = StampDutyCalculatorUiModel(
        price = 350_000,
        country = "ENGLAND",
        scope = UiModelCoroutineScope(CoroutineScope(job), dispatchers),
        tracker = StampDutyCalculatorTracker(
            1234, 350_000, ScreenChannel.BUYING, tracking,
            WebAnalyticsURLDecorator(object : ScreenUseCase {
                override val currentScreen: String? = null
            }, AndroidUriParser(), "1.0"),
            dispatchers,
        ),
        signInLauncher = NavigationModule.signInLauncher(),
        showSnackbar = {},
        openBrowser = {},
        modal = { modals += it },
        authContext = object : AuthContext {
            // A signed-out user with no ids, and auth flows that complete without emitting.
            override val hashedSecUserId: String? = null
            override val userId: String? = null
            override suspend fun isUserAuthenticated() = false
            override val authState = emptyFlow<AuthState>()
            override val authenticated = emptyFlow<Boolean>()
        },
        calculateStampDuty = StampDutyRepository(server.client(StampDutyClient::class.java), StampDutyBuyerTypeMapper()),
        saveBuyerTypeUseCase = object : SaveBuyerTypeUseCase {
            // Reports success and stores nothing, so saving a chosen buyer type can't fail in
            // these tests.
            override suspend fun saveBuyerType(buyerType: StampDutyBuyerType) = Success(Unit)
        },
        stringRes = strings,
        initialSelectedGoal = null,
        initialResult = null,
    )

    @Test
    fun aFirstHomeAtTheTypedPriceIsCalculatedAndShown() = runBlocking {
        // A goal must be chosen before calculating; the second test shows no request going out
        // when the goal is missing and the price is zero.
        model.onGoalSelected(StampDutyCalculatorUi.Goal.BuyFirst)
        // The typed text has a currency sign and a thousands separator; the query below shows it
        // parsed to 300000.
        model.onPriceChanged(TextFieldValue("£300,000"))
        model.onCalculateClicked()
        // toList takes a snapshot of the Job's current children; joining them, for at most five
        // seconds, lets the request and state settle before any assertion.
        withTimeout(5_000) { job.children.toList().joinAll() }

        val url = server.requests.single().first.url
        // Goal BuyFirst is sent as buyerType FIRST_HOME, next to the country given at construction
        // and the typed price.
        assertEquals(listOf("FIRST_HOME", "ENGLAND", "300000"), listOf("buyerType", "country", "price").map { url.queryParameter(it) })
        // The response fields reach the visible result unchanged.
        assertEquals(
            StampDutyCalculatorUi.Result.Visible("£2,500", "For guidance only.", "Rates from 1 April 2025",
                "How stamp duty works", "https://homes.test/stamp-duty"),
            model.state.result,
        )
        // A newly chosen goal offers to keep it as the user's buyer type.
        assertTrue(modals.single() is PropertyDetailsModal.StampDuty)
    }

    @Test
    fun withoutAGoalOrWithAZeroPriceNothingIsAsked() {
        // No goal is selected here, and the price is zero, so both checks fail together.
        model.onPriceChanged(TextFieldValue("0"))
        model.onCalculateClicked()

        assertEquals(strings.resolve(R.string.stamp_duty_calculator_please_select_goal), model.state.goalErrorMessage)
        assertEquals(strings.resolve(R.string.stamp_duty_calculator_price_should_be_greater_than_zero), model.state.priceErrorMessage)
        // No recorded request shows that the failed checks stop the calculation before the
        // repository is called.
        assertEquals(0, server.requests.size)
    }
}

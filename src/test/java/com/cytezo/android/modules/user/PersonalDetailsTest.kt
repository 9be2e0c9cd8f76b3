/*
 * Runs the personal-details view model end to end against an in-process HTTP answerer. The view
 * model loads the user's details and the country list through the account and countries
 * repositories, whose Retrofit clients are all served by `server`, and a save sends a PUT whose
 * body is recorded in `saved`. `viewModel()` builds a fresh instance on each call, wiring real
 * mappers, validators and form, no-op token stores, and `notCalled` proxies for collaborators
 * these tests do not expect to be used. Each test waits for the first Editable state before it
 * sends UI events or reads fields. The third test rewrites the shared `details` response between
 * building two view models.
 */
package com.cytezo.android.modules.user

import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.cytezo.account.mfa.data.MfaDataMapper
import com.cytezo.android.modules.email.domain.usecase.LoadUserEnquiryInfoUseCase
import com.cytezo.android.modules.email.domain.usecase.PropertyAddressesUseCase
import com.cytezo.android.modules.user.data.mapper.UserDataMapper
import com.cytezo.android.modules.user.data.network.AccountApiRepository
import com.cytezo.android.modules.user.data.network.AccountClient
import com.cytezo.android.modules.user.data.network.AuthenticatedAccountClient
import com.cytezo.android.modules.user.data.network.CountriesClient
import com.cytezo.android.modules.user.data.network.CountriesRepository
import com.cytezo.android.modules.user.domain.track.PersonalDetailsTracker
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsCommand
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsFields
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsForm
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsMapper
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsUiEvent
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsUiState
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsValidator
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsViewModel
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.auth.HashedSecUserIdStore
import com.cytezo.domain.auth.TokenStore
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.noTracking
import com.cytezo.network.remoteConfigOf
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.validator.LocationPostcodeValidator
import com.cytezo.validator.LongAddressValidator
import com.cytezo.validator.LongLocationAddressValidator
import com.cytezo.validator.NameValidator
import com.cytezo.validator.PhoneValidator
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.URLEmailDetector
import com.cytezo.validator.ValidatorReasonMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Reads and saves the personal details through the screen's view model, the account repository
 * and its Retrofit clients, against a server that is an OkHttp interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsTest {

    /**
     * Holds the body of each PUT to /api/user/details in arrival order. The first test's
     * `single()` requires exactly one save, and the second test requires none.
     */
    private val saved = mutableListOf<String>()
    @Volatile private var details = """{"email":"ann@example.test","firstName":"Ann","lastName":"Lee","countryCode":"FR","address":"1 Rue Haute"}"""

    /**
     * Matches a Pair of method and encoded path against Pair literals and always answers status
     * 200. For example, a GET of /api/countries takes the second branch. Any other request throws
     * through `error`, so a call the tests don't plan for fails loudly instead of getting an empty
     * answer.
     */
    private val server = RetrofitAnsweredBy { request, body ->
        200 to when (request.method to request.url.encodedPath) {
            "GET" to "/api/user/details" -> details
            "GET" to "/api/countries" ->
                """{"countries":[{"name":"United Kingdom","countryCode":"GB"},{"name":"France","countryCode":"FR"}]}"""
            "PUT" to "/api/user/details" -> {
                // The body is recorded before the answer is returned, so it is already in `saved`
                // by the time the view model emits Complete.
                saved += body
                """{"authToken":"renewed"}"""
            }
            else -> error("unexpected ${request.method} ${request.url}")
        }
    }

    private fun viewModel(): PersonalDetailsViewModel {
        // Resolves strings from the Robolectric application's real resources. Both the reason
        // mapper and the details mapper use it.
        val strings = AndroidStringResolver(ApplicationProvider.getApplicationContext<android.content.Context>().resources)
        // Remote config with multi-factor authentication enabled, handed to every mapper the
        // factory creates.
        val remoteConfig = remoteConfigOf(RemoteConfig.MultiFactorAuthentication(true))
        // `ui` runs on Unconfined, so work started there begins at once on the calling thread
        // inside runBlocking. `io` uses the real IO pool.
        val dispatchers = object : CoroutineDispatchers() {
            override val ui = Dispatchers.Unconfined
            override val io = Dispatchers.IO
        }
        return PersonalDetailsViewModel(
            userDetailsUseCase = AccountApiRepository(
                server.client(AccountClient::class.java),
                server.client(AuthenticatedAccountClient::class.java),
                UserDataMapper(MfaDataMapper()),
                object : TokenStore {
                    // Token writes are accepted and discarded.
                    override suspend fun writeSessionToken(token: String) = Unit
                },
                object : HashedSecUserIdStore {
                    override suspend fun writeHashedSecUserId(hashedSecUserId: String) = Unit
                },
                object : GetDeviceTokenUseCase {
                    // Fixed device token for any repository call that asks for one.
                    override suspend fun invoke(): String = "device-token"
                },
            ),
            form = PersonalDetailsForm(UKPostcodeValidator()),
            validator = PersonalDetailsValidator(
                NameValidator(),
                PhoneValidator(),
                LocationPostcodeValidator(UKPostcodeValidator()),
                LongLocationAddressValidator(LongAddressValidator(URLEmailDetector())),
            ),
            // A French address is typed, so no postcode is looked up.
            propertyAddressesUseCase = PropertyAddressesUseCase(notCalled(), UKPostcodeValidator(), LoadUserEnquiryInfoUseCase(notCalled(), notCalled()), dispatchers),
            getCountriesUseCase = CountriesRepository(server.client(CountriesClient::class.java), notCalled()),
            tracker = PersonalDetailsTracker(tracking, dispatchers),
            mapperFactory = object : PersonalDetailsMapper.Factory {
                // The view model supplies its own actions through this factory, so the mapper is
                // built with them plus the test's string resolver and config.
                override fun create(actions: PersonalDetailsMapper.Actions) =
                    PersonalDetailsMapper(ValidatorReasonMapper(strings), strings, remoteConfig, actions)
            },
            dispatchers = dispatchers,
        )
    }

    @Test
    fun savedDetailsAreChangedAndSent() = runBlocking {
        val model = viewModel()
        // Waits up to 5 seconds. The cast cannot fail, because `first` only returns a state that
        // matches the predicate. "France" can only come from pairing the details' countryCode FR
        // with the served country list, so this check covers both GETs.
        val editable = withTimeout(5_000) { model.state.first { it is PersonalDetailsUiState.Editable } } as PersonalDetailsUiState.Editable
        assertEquals("France", editable.fields.country)
        assertEquals("1 Rue Haute", editable.form.freestyleAddress.text)

        // UNDISPATCHED starts collecting `commands` before the two events below are sent, so no
        // command is emitted ahead of the collector. `take(2)` ends collection after two commands,
        // and the timeout fails the test if fewer arrive.
        val commands = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { model.commands.take(2).toList() } }
        model.onUiEvent(PersonalDetailsUiEvent.FirstNameChanged(TextFieldValue("Anne")))
        model.onUiEvent(PersonalDetailsUiEvent.SaveClicked)

        // The order is part of the check: HideKeyboard comes first, then Complete.
        assertEquals(listOf(PersonalDetailsCommand.HideKeyboard, PersonalDetailsCommand.Complete), commands.await())
        // `single()` throws if there were zero PUTs or more than one.
        val body = saved.single()
        // The body doubles as the failure message, so a failing run shows the whole JSON. The
        // check pairs the edited first name with the unchanged country code and address.
        assertTrue(body, body.contains("\"firstName\":\"Anne\"") && body.contains("\"countryCode\":\"FR\"") && body.contains("\"address\":\"1 Rue Haute\""))
    }

    @Test
    fun anInvalidNameIsNotSent() = runBlocking {
        val model = viewModel()
        withTimeout(5_000) { model.state.first { it is PersonalDetailsUiState.Editable } }

        // A name containing digits, which this test expects the validator to reject.
        model.onUiEvent(PersonalDetailsUiEvent.LastNameChanged(TextFieldValue("L33")))
        model.onUiEvent(PersonalDetailsUiEvent.SaveClicked)

        // Waits for an Editable state carrying a last-name error, which shows the save was refused
        // in the form.
        withTimeout(5_000) { model.state.first { (it as? PersonalDetailsUiState.Editable)?.fields?.lastNameError != null } }
        // No PUT reached the server.
        assertEquals(emptyList<String>(), saved)
    }

    @Test
    fun aSavedPhoneIsLockedOnlyWhileTwoStepCodesGoToItBySms() = runBlocking {
        // Set before the view model is built, so its first GET already returns a phone number.
        details = """{"email":"ann@example.test","firstName":"Ann","lastName":"Lee","telephone":"07700 900123","countryCode":"FR","address":"1 Rue Haute"}"""
        val withoutTwoStep = withTimeout(5_000) { viewModel().state.first { it is PersonalDetailsUiState.Editable } } as PersonalDetailsUiState.Editable
        // Without mfaMethod, the phone field equals an Editable built with its default arguments.
        assertEquals(PersonalDetailsFields.Phone.Editable(), withoutTwoStep.fields.phone)

        // The JSON holds only one closing brace, so this appends a last field. For example,
        // ..."address":"1 Rue Haute"} becomes ..."address":"1 Rue Haute","mfaMethod":"SMS"}.
        details = details.replace("}", ""","mfaMethod":"SMS"}""")
        // A second view model, so the details are loaded again with the changed response.
        val withTwoStep = withTimeout(5_000) { viewModel().state.first { it is PersonalDetailsUiState.Editable } } as PersonalDetailsUiState.Editable
        assertEquals(PersonalDetailsFields.Phone.Blocked, withTwoStep.fields.phone)
    }

    /**
     * Builds a JDK dynamic proxy in which every method call throws and names the method. `reified`
     * makes T::class.java available, and Proxy accepts only interface types for T.
     */
    private inline fun <reified T> notCalled(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not called here")
        } as T

    /**
     * Property initialisers run when the test instance is constructed, before any test calls
     * `viewModel()`. So this value is set even though it is declared after that method.
     */
    private val tracking = noTracking
}

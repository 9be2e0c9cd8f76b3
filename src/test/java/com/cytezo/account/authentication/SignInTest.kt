/*
 * Checks sign-in and account creation inside AuthenticationRepository. Each test builds the
 * repository with an answer function that gives a status and JSON body per request, plus fake use
 * cases that record what the repository stores. The recorded requests, bodies, session tokens,
 * consumer ids and MFA methods are then checked against the server's answer. JUnit creates a new
 * instance for each test, so these lists start empty every time.
 */
package com.cytezo.account.authentication

import com.cytezo.account.authentication.data.AtomicApiBlocker
import com.cytezo.account.authentication.data.AuthenticationClient
import com.cytezo.account.authentication.data.AuthenticationRepository
import com.cytezo.account.authentication.domain.RegistrationSuccess
import com.cytezo.account.authentication.domain.RequiredUpdate
import com.cytezo.account.authentication.domain.SignInFailure
import com.cytezo.account.authentication.domain.SignInSuccess
import com.cytezo.account.mfa.data.MfaDataMapper
import com.cytezo.account.onboarding.data.OnboardingStatusClient
import com.cytezo.account.onboarding.data.OnboardingStatusRepository
import com.cytezo.account.user.domain.SaveUserUseCase
import com.cytezo.account.user.domain.User
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.AuthState
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.domain.auth.SetMfaMethodUseCase
import com.cytezo.domain.auth.TokenStore
import com.cytezo.domain.form.UpdateFormPreferencesEmailUseCase
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.remoteConfigOf
import com.cytezo.track.domain.usecase.MarketingDeviceLoginStateUseCase
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.utility.logging.UpdateUserLogInformationUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signs in through AuthenticationRepository and its Retrofit client, built the way NetworkModule
 * builds them, against a server that is an OkHttp interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Every request in arrival order. In the sign-in tests the first is the login call, and the
     * next is answered by the non-login branch.
     */
    private val requests = mutableListOf<Request>()
    private val bodies = mutableListOf<String>()
    private val tokens = mutableListOf<String>()
    private val consumers = mutableListOf<String>()

    /**
     * answer maps each request to a status code and a JSON body. Everything else is fixed: MFA is
     * switched on in remote config, and one RetrofitAnsweredBy serves both the authentication
     * client and the onboarding-status client.
     */
    private fun repository(answer: (Request) -> Pair<Int, String>): AuthenticationRepository {
        val server = RetrofitAnsweredBy { request, body ->
            requests += request
            bodies += body
            answer(request)
        }
        val remoteConfig = remoteConfigOf(RemoteConfig.MultiFactorAuthentication(enabled = true))
        return AuthenticationRepository(
            authenticationClient = server.client(AuthenticationClient::class.java),
            onboardingStatus = OnboardingStatusRepository(server.client(OnboardingStatusClient::class.java)),
            getDeviceToken = object : GetDeviceTokenUseCase {
                // Comes back as the X-RM-Firebase-Token header, as the first test checks.
                override suspend fun invoke(): String = "device-token"
            },
            tokenStore = object : TokenStore {
                override suspend fun writeSessionToken(token: String) {
                    tokens += token
                }
            },
            saveUser = object : SaveUserUseCase {
                override suspend fun saveUser(user: User) = Unit
                override suspend fun saveUserRegistrationEmail(email: String) = Unit
            },
            consumerDetails = object : ConsumerDetailsUseCase {
                // Nothing is stored: get() always answers null and the uuid flow emits only null.
                override val consumerUuid: Flow<String?> = flowOf(null)
                override fun get(): ConsumerDetails? = null
                override suspend fun save(consumerDetails: ConsumerDetails, withOptions: Boolean) {
                    consumers += consumerDetails.consumerUuid
                }
            },
            updateFormPreferencesEmail = object : UpdateFormPreferencesEmailUseCase {
                override suspend fun updateEmail(email: String) = Unit
            },
            updateUserLogInformation = UpdateUserLogInformationUseCase(signedOut),
            accountCreationApiBlocker = AtomicApiBlocker(),
            setMfaMethodUseCase = mfa,
            mfaMapper = MfaDataMapper(),
            remoteConfig = remoteConfig,
            marketingDeviceLoginState = object : MarketingDeviceLoginStateUseCase {
                override suspend fun loggedIn(consumerUuid: String) = Unit
                override suspend fun loggedOut() = Unit
            },
        )
    }

    private val methods = mutableListOf<MfaMethod>()

    /**
     * Like signedOut below, this is declared after repository() yet is ready when it runs, because
     * properties are initialised with the instance before any test. Only setMethod leaves a trace,
     * so methods shows which second factor the sign-in chose.
     */
    private val mfa = object : SetMfaMethodUseCase {
        override fun setToken(token: String) = Unit
        override fun setMethod(method: MfaMethod) {
            methods += method
        }
        override fun enable(method: MfaMethod, token: String) = Unit
        override fun clearToken() = Unit
        override fun disable() = Unit
    }

    /**
     * A fixed signed-out context for the log-information use case.
     */
    private val signedOut = object : AuthContext {
        override val hashedSecUserId: String? = null
        override val userId: String? = null
        override suspend fun isUserAuthenticated() = false
        override val authState: Flow<AuthState> = flowOf(AuthState.SignedOut)
        override val authenticated: Flow<Boolean> = flowOf(false)
    }

    /**
     * The login answer carries a session, consumer c-1 and mfaMethod SMS, and every other path
     * reports permissions not yet populated. The expected result therefore needs both the second
     * factor and the consent step.
     */
    @Test
    fun signInSavesTheSessionAndAsksForTheSecondFactorThenConsent() = runBlocking {
        val repository = repository { request ->
            if (request.url.encodedPath == "/api/v2/user/login") {
                200 to """{"sso2EncodeString":"abcd1234_session","consumerUuid":"c-1",
                    "userDetails":{"firstName":"Ann"},"mfaMethod":"SMS"}"""
            } else {
                200 to """{"consumerPermissionsPopulated":false}"""
            }
        }

        val answer = repository.signIn("ann@example.test", "secret1", "challenge", isProfileCaptureFlow = false)

        assertEquals(
            SignInSuccess.MfaAuthRequired(RequiredUpdate.CommPreferencesConsent),
            (answer as Success).value,
        )
        val login = requests.first()
        assertEquals("POST", login.method)
        assertEquals("device-token", login.header("X-RM-Firebase-Token"))
        assertEquals("ANDROID", login.header("X-RM-Platform"))
        // The whole body is the failure message, so a missing captcha token shows what was sent.
        assertTrue(bodies.first(), bodies.first().contains("\"captchaToken\":\"challenge\""))
        // Each is written once: the token from sso2EncodeString, the consumerUuid, and the string
        // SMS mapped to MfaMethod.Sms.
        assertEquals(listOf("abcd1234_session"), tokens)
        assertEquals(listOf("c-1"), consumers)
        assertEquals(listOf(MfaMethod.Sms), methods)
        // With isProfileCaptureFlow false, the follow-up request asks for consumer permissions and
        // leaves out searchGoalsRequired.
        assertEquals("true", requests[1].url.queryParameter("consumerPermissionsRequired"))
        assertEquals(null, requests[1].url.queryParameter("searchGoalsRequired"))
    }

    /**
     * MFA_METHOD_NOT_SET with permissions already populated gives Complete with
     * RequiredUpdate.None, and no method is set.
     */
    @Test
    fun aSignInWithoutASecondFactorCompletes() = runBlocking {
        val repository = repository { request ->
            if (request.url.encodedPath == "/api/v2/user/login") {
                200 to """{"sso2EncodeString":"abcd1234_session","consumerUuid":"c-1","userDetails":{"firstName":"Ann"},"mfaMethod":"MFA_METHOD_NOT_SET"}"""
            } else {
                200 to """{"consumerPermissionsPopulated":true}"""
            }
        }

        val answer = repository.signIn("ann@example.test", "secret1", "challenge", isProfileCaptureFlow = false)

        assertEquals(SignInSuccess.Complete(RequiredUpdate.None), (answer as Success).value)
        assertEquals(emptyList<MfaMethod>(), methods)
    }

    /**
     * The lambda reads body at each call, so every reassignment changes the answer to the next
     * signIn. All three answers are 403 and differ only in the error code.
     */
    @Test
    fun aRefusedSignInIsSortedByTheServersErrorCode() = runBlocking {
        var body = """{"errors":[{"code":"LOCKED_ACCOUNT"}]}"""
        val repository = repository { 403 to body }

        assertEquals(SignInFailure.LockedAccount, (repository.signIn("a@b.test", "pw1234", "", false) as Error).error)
        body = """{"errors":[{"code":"INVALID_USERNAME_OR_PASSWORD"}]}"""
        assertEquals(SignInFailure.InvalidCredentials, (repository.signIn("a@b.test", "pw1234", "", false) as Error).error)
        body = """{"errors":[]}"""
        // An empty errors list maps to ServerError, and none of the three refusals wrote a session
        // token.
        assertEquals(SignInFailure.ServerError, (repository.signIn("a@b.test", "pw1234", "", false) as Error).error)
        assertEquals(emptyList<String>(), tokens)
    }

    /**
     * The registration answer has no mfaMethod and the follow-up reports permissions populated, so
     * the result is RegistrationSuccess with nothing required.
     */
    @Test
    fun aNewAccountSendsTheFormAndKeepsItsSession() = runBlocking {
        val repository = repository { request ->
            if (request.url.encodedPath == "/api/v2/user/registration") {
                200 to """{"sso2EncodeString":"new_session","consumerUuid":"c-2","userDetails":{"firstName":"Ann"}}"""
            } else {
                200 to """{"consumerPermissionsPopulated":true}"""
            }
        }

        val answer = repository.createAccount("Ann", "Lee", "ann@example.test", "secret12", "AB1 2CD", "challenge", false)

        assertEquals(RegistrationSuccess(RequiredUpdate.None), (answer as Success).value)
        // Compared as an exact string, so a renamed or reordered field breaks the assertion. The
        // postcode is kept as typed and the captcha token comes last.
        assertEquals(
            """{"firstName":"Ann","lastName":"Lee","email":"ann@example.test","password":"secret12","postcode":"AB1 2CD","captchaToken":"challenge"}""",
            bodies.first(),
        )
        assertEquals(listOf("new_session"), tokens)
        assertEquals(listOf("c-2"), consumers)
    }
}

package com.cytezo.network

import com.cytezo.account.authentication.data.AuthenticationClient
import com.cytezo.account.authentication.data.dto.SignInRequestDto
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigDataSource
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.AuthState
import com.cytezo.domain.auth.AuthTokens
import com.cytezo.domain.auth.AuthTokensProvider
import com.cytezo.stub.backend.Backend
import com.cytezo.stub.backend.UserRecord
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.fasterxml.jackson.databind.module.SimpleModule
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.rules.ExternalResource
import retrofit2.Retrofit

/** The app's coroutine dispatchers, both running work at once in the caller's thread. */
val unconfinedDispatchers: CoroutineDispatchers = object : CoroutineDispatchers() {
    override val ui = Dispatchers.Unconfined
    override val io = Dispatchers.Unconfined
}

/** A user signed in as [userId], whose sign-in state nothing in the test changes. */
fun signedInAs(userId: String): AuthContext = object : AuthContext {
    override val hashedSecUserId: String? = null
    override val userId: String? = userId
    override suspend fun isUserAuthenticated() = true
    override val authState = emptyFlow<AuthState>()
    override val authenticated = emptyFlow<Boolean>()
}

/** Remote config answering each type of config with the one of [configs] of that type; no other is asked for. */
fun remoteConfigOf(vararg configs: RemoteConfig): RemoteConfigUseCase = RemoteConfigUseCase(object : RemoteConfigDataSource {
    override fun <T : RemoteConfig> getConfig(type: Class<T>): T? = configs.firstOrNull(type::isInstance)?.let(type::cast)
    override fun <T : RemoteConfig> getConfigOrDefault(type: Class<T>): T = getConfig(type) ?: error("no ${type.simpleName} here")
    override suspend fun awaitInitialisation() = Unit
}, RemoteConfigUseCase.ConfigInterceptors(emptySet()))

/** Tracking that sends nothing. */
val noTracking = object : TrackingUseCase {
    override suspend fun invoke(event: TrackingEvent) = Unit
}

/** The app's own Retrofit (NetworkModule's object mapper, JSON and converters) over [okHttp], on [host]. */
private fun appRetrofit(okHttp: OkHttpClient, host: HostProvider = HostRepository()): Retrofit = NetworkModule().run {
    provideMgaBasic(okHttp, provideBaseRetrofitBuilder(provideObjectMapper(SimpleModule()), provideJson(), object : ErrorLogger {
        override fun logError(caller: Any, throwable: Throwable) = Unit
    }), host)
}

/**
 * The app's own Retrofit over an OkHttp client whose calls [answer] answers: it is handed each request and
 * its body, and gives back the status and the JSON body of the reply. [requests] keeps each request with its body.
 */
class RetrofitAnsweredBy(private val answer: (Request, String) -> Pair<Int, String>) {

    val requests: MutableList<Pair<Request, String>> = Collections.synchronizedList(mutableListOf())

    val retrofit = appRetrofit(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
        val request = chain.request()
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
        requests += request to body
        val (code, json) = answer(request, body)
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("answer")
            .body(json.toResponseBody("application/json".toMediaType())).build()
    }).build(), object : HostProvider {
        override val host = "https://api.example.test/"
    })

    fun <T> client(type: Class<T>): T = retrofit.create(type)
}

/**
 * The back-end replacement started on this machine (HostRepository's host while the test runs), and the app's
 * Retrofit on it sending the session of the user last signed in. As a rule it stops the replacement after the test.
 */
class BackendSession : ExternalResource() {

    private val previousUrl = System.getProperty(Backend.URL_PROPERTY)
    val backend = Backend().start().also { System.setProperty(Backend.URL_PROPERTY, it.url) }
    private var token: String? = null

    val retrofit = appRetrofit(OkHttpClient.Builder().addInterceptor(OptionalAuthHeaderInterceptor(object : AuthTokensProvider {
        override val tokens get() = AuthTokens(token, null)
    }) {}).build())

    fun <T> client(type: Class<T>): T = retrofit.create(type)

    /** Signs in the replacement's user of [email] with their password; later calls carry their session. */
    fun signIn(email: String): UserRecord = backend.data.users.first { it.email == email }.also { user ->
        token = runBlocking { client(AuthenticationClient::class.java).signIn(SignInRequestDto(user.email, user.password, "challenge"), null).token }
    }

    override fun after() {
        backend.stop()
        previousUrl?.let { System.setProperty(Backend.URL_PROPERTY, it) }
    }
}

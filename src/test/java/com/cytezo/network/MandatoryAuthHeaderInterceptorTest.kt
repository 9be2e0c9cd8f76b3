/*
 * Runs MandatoryAuthHeaderInterceptor in a real OkHttp chain ahead of a recording interceptor that
 * answers with a chosen status, so whatever the interceptor forwards lands in sent. The fakes
 * count unauthorised-access callbacks and collect logged errors, which tells a request stopped
 * locally apart from one sent and refused. Every call builds a fresh client, but sent,
 * unauthorisedCalls and errors keep adding up across calls within a test.
 */
package com.cytezo.network

import com.cytezo.domain.auth.AuthTokens
import com.cytezo.domain.auth.AuthTokensProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MandatoryAuthHeaderInterceptorTest {

    private val sent = mutableListOf<Request>()
    private var unauthorisedCalls = 0
    private val errors = mutableListOf<Throwable>()

    /**
     * The tokens stay fixed for the client's lifetime; null means the provider has none.
     */
    private fun call(tokens: AuthTokens?, status: Int = 200): Response {
        val interceptor = MandatoryAuthHeaderInterceptor(
            tokensProvider = object : AuthTokensProvider {
                override val tokens: AuthTokens? = tokens
            },
            unauthorisedAccessAttempt = object : UnauthorisedAccessAttemptListener {
                override fun invoke() {
                    unauthorisedCalls++
                }
            },
            errorLogger = object : ErrorLogger {
                override fun logError(caller: Any, throwable: Throwable) {
                    errors += throwable
                }
            },
        )
        // Stands in for the server: records the request and answers with the given status.
        val server = Interceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                .body("{}".toResponseBody()).build()
        }
        // Order matters: the interceptor under test runs first and can answer without ever calling
        // the recording one.
        val client = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(server).build()
        return client.newCall(Request.Builder().url("https://api.example.test/enquiries").build()).execute()
    }

    @Test
    fun withoutATokenNothingIsSentAndA401IsAnsweredLocally() {
        // A blank sso2 counts as no token. The interceptor makes the 401 itself, logs one error
        // and fires no unauthorised callback.
        val response = call(AuthTokens(sso2 = " ", mfa = "m"))

        assertEquals(401, response.code)
        assertEquals(emptyList<Request>(), sent)
        assertEquals(1, errors.size)
        assertEquals(0, unauthorisedCalls)
        // No tokens at all also ends in a locally made 401.
        assertEquals(401, call(null).code)
    }

    @Test
    fun aTokenIsSentAndAnUnauthorisedAnswerIsReported() {
        call(AuthTokens(sso2 = "token", mfa = ""), status = 401)

        assertEquals("token", sent.single().header(SSO2_TOKEN_KEY))
        // An empty mfa is left off the request entirely.
        assertNull(sent.single().header(MFA_TOKEN_KEY))
        assertEquals(1, unauthorisedCalls)
    }
}

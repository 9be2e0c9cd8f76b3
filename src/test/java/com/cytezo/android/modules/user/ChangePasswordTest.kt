/*
 * Exercises ChangePasswordUseCase with its real ApiService and client, recording any session token
 * it writes. Two tests use a server that answers every call with a fixed code and body and records
 * the request bodies. The third uses a signed-in BackendSession to get a wrong-current-password
 * failure. The tests check the request body, the stored token on success, and that failures come
 * back as ApiError values the isInvalidCredentials, isPwnedPassword and ApiErrorMapper helpers
 * classify.
 */
package com.cytezo.android.modules.user

import com.cytezo.android.modules.user.data.isInvalidCredentials
import com.cytezo.android.modules.user.data.isPwnedPassword
import com.cytezo.android.modules.user.data.mapper.ApiErrorMapper
import com.cytezo.android.modules.user.data.network.ChangePasswordApiService
import com.cytezo.android.modules.user.data.network.ChangePasswordClient
import com.cytezo.android.modules.user.domain.usecase.ChangePasswordUseCase
import com.cytezo.domain.auth.TokenStore
import com.cytezo.network.ApiError
import com.cytezo.network.BackendSession
import com.cytezo.network.NetworkModule
import com.cytezo.network.RetrofitAnsweredBy
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Changes the password through the app's use case, its repository and Retrofit client, against a
 * server that is an OkHttp interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private val bodies = mutableListOf<String>()
    private val tokens = mutableListOf<String>()
    private val objectMapper = NetworkModule().provideObjectMapper(SimpleModule())

    @get:Rule
    val backend = BackendSession()

    /**
     * This overload builds a recording server: each request body is appended to bodies before the
     * fixed answer goes back.
     */
    private fun changePassword(code: Int, answer: String) = changePassword(RetrofitAnsweredBy { _, body ->
        bodies += body
        code to answer
    }.client(ChangePasswordClient::class.java))

    /**
     * Accepts any client, so the fixed-answer server and the session back-end share the same
     * use-case setup.
     */
    private fun changePassword(client: ChangePasswordClient): ChangePasswordUseCase {
        return ChangePasswordUseCase(
            ChangePasswordApiService(client),
            object : TokenStore {
                override suspend fun writeSessionToken(token: String) {
                    tokens += token
                }
            },
        )
    }

    @Test
    fun aChangedPasswordKeepsTheNewSession() = runBlocking {
        // A 200 with an authToken should be read as success and that token written to the store.
        val result = changePassword(200, """{"authToken":"new-session"}""")
            .execute(ChangePasswordUseCase.Params("Old password1", "New password2", "challenge"))

        assertTrue(result.isSuccess)
        assertEquals(listOf("new-session"), tokens)
        // The new password is sent twice, as newPassword1 and newPassword2, along with the captcha
        // token.
        assertEquals(
            """{"password":"Old password1","newPassword1":"New password2","newPassword2":"New password2","captchaToken":"challenge"}""",
            bodies.single(),
        )
    }

    @Test
    fun aWrongCurrentPasswordIsToldApartFromOtherFailures() = runBlocking {
        // The back-end rejects the current password given here, which must come back as an
        // invalid-credentials ApiError.
        backend.signIn("alex.morgan@example.com")
        val result = changePassword(backend.client(ChangePasswordClient::class.java))
            .execute(ChangePasswordUseCase.Params("Wrong-password-1", "Bramblewood-2025", "challenge"))

        assertTrue((result.exceptionOrNull() as ApiError).isInvalidCredentials())
    }

    @Test
    fun aBreachedPasswordIsRefusedWithItsCode() = runBlocking {
        // The 400 body lists INSECURE_PASSWORD under errorInfo, which the error helpers must read.
        val result = changePassword(400, """{"result":"FAILURE","errorInfo":["INSECURE_PASSWORD"]}""")
            .execute(ChangePasswordUseCase.Params("Old password1", "Password123", ""))

        val error = result.exceptionOrNull() as ApiError
        assertEquals(400, error.statusCode)
        assertTrue(error.isPwnedPassword())
        // The mapper extracts the same code as a plain list of strings.
        assertEquals(listOf("INSECURE_PASSWORD"), ApiErrorMapper(objectMapper).toErrorCodes(error))
        // A failed change must not write any session token.
        assertEquals(emptyList<String>(), tokens)
    }
}

package com.cytezo.android.modules.user

import com.cytezo.android.modules.user.data.isPwnedPassword
import com.cytezo.android.modules.user.data.mapper.ApiErrorMapper
import com.cytezo.android.modules.user.data.network.ChangePasswordApiService
import com.cytezo.android.modules.user.data.network.ChangePasswordClient
import com.cytezo.android.modules.user.domain.usecase.ChangePasswordUseCase
import com.cytezo.domain.auth.TokenStore
import com.cytezo.network.ApiError
import com.cytezo.network.ErrorLogger
import com.cytezo.network.NetworkModule
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    private val network = NetworkModule()
    private val objectMapper = network.provideObjectMapper(SimpleModule())

    private fun changePassword(code: Int, answer: String): ChangePasswordUseCase {
        val server = Interceptor { chain ->
            val request = chain.request()
            bodies += request.body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() }.orEmpty()
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(answer.toResponseBody()).build()
        }
        val retrofit = network.provideBaseRetrofitBuilder(
            objectMapper,
            network.provideJson(),
            object : ErrorLogger {
                override fun logError(caller: Any, throwable: Throwable) = Unit
            },
        ).client(OkHttpClient.Builder().addInterceptor(server).build())
            .baseUrl("https://api.example.test")
            .build()
        return ChangePasswordUseCase(
            ChangePasswordApiService(retrofit.create(ChangePasswordClient::class.java)),
            object : TokenStore {
                override suspend fun writeSessionToken(token: String) {
                    tokens += token
                }
            },
        )
    }

    @Test
    fun aChangedPasswordKeepsTheNewSession() = runBlocking {
        val result = changePassword(200, """{"authToken":"new-session"}""")
            .execute(ChangePasswordUseCase.Params("Old password1", "New password2", "challenge"))

        assertTrue(result.isSuccess)
        assertEquals(listOf("new-session"), tokens)
        assertEquals(
            """{"password":"Old password1","newPassword1":"New password2","newPassword2":"New password2","captchaToken":"challenge"}""",
            bodies.single(),
        )
    }

    @Test
    fun aBreachedPasswordIsRefusedWithItsCode() = runBlocking {
        val result = changePassword(400, """{"result":"FAILURE","errorInfo":["INSECURE_PASSWORD"]}""")
            .execute(ChangePasswordUseCase.Params("Old password1", "Password123", ""))

        val error = result.exceptionOrNull() as ApiError
        assertEquals(400, error.statusCode)
        assertTrue(error.isPwnedPassword())
        assertEquals(listOf("INSECURE_PASSWORD"), ApiErrorMapper(objectMapper).toErrorCodes(error))
        assertEquals(emptyList<String>(), tokens)
    }
}

package com.cytezo.android.modules.search

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Answers the app's HTTP calls in the test: each request is recorded with its body, and the
 * answer is whatever the test's handler returns (status and JSON body).
 */
class FakeServer(private val handler: (Request, String) -> Pair<Int, String>) {

    val requests = mutableListOf<Pair<Request, String>>()

    private val interceptor = Interceptor { chain ->
        val request = chain.request()
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
        requests += request to body
        val (status, json) = handler(request, body)
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(status).message("")
            .body(json.toResponseBody("application/json".toMediaType())).build()
    }

    /**
     * A Retrofit like the app's: Jackson, with unknown fields skipped.
     */
    fun <T> client(type: Class<T>): T = Retrofit.Builder()
        .baseUrl("https://api.example.test/")
        .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
        .addConverterFactory(
            JacksonConverterFactory.create(
                ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false),
            ),
        )
        .build()
        .create(type)
}

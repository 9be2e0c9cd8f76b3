package com.cytezo.sold

import com.cytezo.network.ErrorLogger
import com.cytezo.network.HostProvider
import com.cytezo.network.NetworkModule
import com.fasterxml.jackson.databind.module.SimpleModule
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit

/**
 * The app's own Retrofit stack (NetworkModule's object mapper, JSON and converters) over an OkHttp
 * client whose calls [answer] answers: it is handed each request and gives back the status and the
 * JSON body of the reply.
 */
fun retrofitAnsweredBy(answer: (Request) -> Pair<Int, String>): Retrofit = NetworkModule().run {
    val okHttp = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
        val (code, body) = answer(chain.request())
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("answer")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }).build()
    val builder = provideBaseRetrofitBuilder(provideObjectMapper(SimpleModule()), provideJson(), object : ErrorLogger {
        override fun logError(caller: Any, throwable: Throwable) = Unit
    })
    provideMgaBasic(okHttp, builder, object : HostProvider {
        override val host = "https://localhost/"
    })
}

/*
 * Tags every outgoing request with the ANDROID application marker and the app version as query
 * parameters, and with the current session ID as a header.
 */
package com.cytezo.network

import com.cytezo.domain.util.SessionIdProvider
import okhttp3.Interceptor
import okhttp3.Response

private const val API_APPLICATION = "ANDROID"

class QueryInterceptor(
    private val appVersion: String,
    private val sessionIdProvider: SessionIdProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url.newBuilder()
            .addQueryParameter(
                "apiApplication",
                API_APPLICATION
            )
            .addQueryParameter("appVersion", appVersion)
            .build()
        // addHeader appends rather than replaces, so a request that already carries Session-ID
        // ends up with two values.
        val request =
            originalRequest.newBuilder().url(url).addHeader("Session-ID", sessionIdProvider.sessionId)
                .build()
        return chain.proceed(request)
    }
}

/*
 * Attaches the stored sso2 token as a header when one is present, then reports unauthorised
 * responses to the listener while still returning them to the caller.
 */
package com.cytezo.network

import com.cytezo.domain.auth.AuthTokensProvider
import okhttp3.Interceptor
import okhttp3.Response

class OptionalAuthHeaderInterceptor(
    private val tokenProvider: AuthTokensProvider,
    private val unauthorisedAccessAttempt: UnauthorisedAccessAttemptListener
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authHeader = tokenProvider.tokens?.sso2
        // With no tokens or no sso2 value the request goes out unchanged; header() replaces any
        // existing value under that key.
        val newRequest = authHeader?.let { request.newBuilder().header(SSO2_TOKEN_KEY, it).build() } ?: request

        val response = chain.proceed(newRequest)

        if (response.toApiError().isUnauthorised()) {
            unauthorisedAccessAttempt()
        }

        return response
    }
}

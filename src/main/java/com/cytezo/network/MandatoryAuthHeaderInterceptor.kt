/*
 * Attaches the Sso2 token, plus the 2fa_uuid token when it is present, to each request that passes
 * through. If the response's status or body marks it as unauthorised, the listener is called and
 * the response is still returned. Without a non-blank Sso2 token the request is never sent: the
 * error is logged and a synthetic 401 response is returned instead, carrying the message as a
 * JSON-typed body.
 */
package com.cytezo.network

import com.cytezo.domain.auth.AuthTokensProvider

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MandatoryAuthHeaderInterceptor(
    private val tokensProvider: AuthTokensProvider,
    private val unauthorisedAccessAttempt: UnauthorisedAccessAttemptListener,
    private val errorLogger: ErrorLogger,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val authTokens = tokensProvider.tokens
        val requestBuilder =
            authTokens?.sso2?.ifBlank { null }?.let { sso2 ->
                originalRequest
                    .newBuilder()
                    .header(SSO2_TOKEN_KEY, sso2)
                    .apply {
                        // A null or blank MFA token is simply left off; the request still goes out
                        // with Sso2 alone.
                        authTokens?.mfa?.ifBlank { null }?.let { mfa -> header(MFA_TOKEN_KEY, mfa) }
                    }
            }
        val response =
            requestBuilder?.build()?.let { securedRequest ->
                chain.proceed(securedRequest).also { response: Response ->
                    if (response.toApiError().isUnauthorised()) {
                        unauthorisedAccessAttempt.invoke()
                    }
                }
            }
        // A null response here means the Sso2 token was missing or blank.
        if (response == null) {
            errorLogger.logError(this, IllegalArgumentException(TOKEN_ERROR_MESSAGE))
            return Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .request(originalRequest)
                .code(401)
                .message(TOKEN_ERROR_MESSAGE)
                .body(TOKEN_ERROR_MESSAGE.toResponseBody(MEDIA_TYPE.toMediaType()))
                .build()
        }
        return response
    }
}

internal const val TOKEN_ERROR_MESSAGE = "Token must not be null"

const val SSO2_TOKEN_KEY = "Sso2"

const val MFA_TOKEN_KEY = "2fa_uuid"

internal const val MEDIA_TYPE: String = "application/json; charset=UTF-8"

/*
 * Runs a Retrofit call and wraps the result in an Answer. A passing check gives Success with the
 * mapped body, a failing check gives the mapped ApiError, and a thrown exception gives
 * defaultError.
 */
package com.cytezo.account.mfa.data

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.failure
import com.cytezo.network.ApiError
import com.cytezo.network.toApiError
import retrofit2.Response

suspend inline fun <B, E, T> performRequest(
    crossinline makeRequest: suspend () -> Response<B>,
    crossinline checkSuccess: (response: Response<B>) -> Boolean = { it.isSuccessful },
    crossinline onFailure: (ApiError) -> E,
    crossinline onSuccess: (B) -> T,
    defaultError: E,
): Answer<T, E> {
    return try {
        val response = makeRequest.invoke()
        if (checkSuccess.invoke(response)) {
            // The body is cast without a null check, so an empty successful body reaches onSuccess
            // as null.
            @Suppress("UNCHECKED_CAST")
            Success(onSuccess.invoke(response.body() as B))
        } else {
            failure(onFailure.invoke(response.toApiError()))
        }
    } catch (exception: Exception) {
        failure(defaultError)
    }
}

package com.cytezo.account.mfa.data

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.failure
import com.cytezo.network.ApiError
import com.cytezo.network.toApiError
import retrofit2.Response

suspend inline fun <B, E, T> performRequest(
    crossinline getResponse: suspend () -> Response<B>,
    crossinline isSuccess: (response: Response<B>) -> Boolean = { it.isSuccessful },
    crossinline mapError: (ApiError) -> E,
    crossinline mapSuccess: (B) -> T,
    fallbackError: E,
): Answer<T, E> {
    return try {
        val response = getResponse.invoke()
        if (isSuccess.invoke(response)) {
            // Erased generics make this cast unchecked; a missing body reaches mapSuccess as null.
            @Suppress("UNCHECKED_CAST")
            Success(mapSuccess.invoke(response.body() as B))
        } else {
            failure(mapError.invoke(response.toApiError()))
        }
    } catch (exception: Exception) {
        failure(fallbackError)
    }
}

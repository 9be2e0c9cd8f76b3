@file:JvmName("ApiResponses")

package com.cytezo.android.arch.cleanarchitecture.data.utils

import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.web.http.RequestResult
import com.cytezo.android.arch.web.http.ResultStatus
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.network.isConnectivityError as isNetworkConnectivityError
import com.cytezo.network.isUnauthorised as isUnauthorisedAnswer
import com.cytezo.network.toApiError as responseToApiError
import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful response, or an [ApiError] when the status is outside 2xx or the body
 * reports a FAILURE result (bodies that are a [RequestResult]).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.transformApiResponse(): Result<T> {
    if (!isSuccessful) return Result.failure(toApiError())
    val body = body()
    return if (body is RequestResult && body.result == ResultStatus.FAILURE) {
        Result.failure(ApiError(code(), body.errorInfo.toString()))
    } else {
        Result.success(body as T)
    }
}

@JvmName("transformApiResponseOf")
fun <T> transformApiResponse(response: Response<T>): Result<T> = response.transformApiResponse()

/**
 * As [transformApiResponse], as an [Answer].
 */
fun <T> Response<T>.transformResponse(): Answer<T, Throwable> =
    transformApiResponse().fold(onSuccess = { success(it) }, onFailure = { failure(it) })

@JvmName("transformResponseOf")
fun <T> transformResponse(response: Response<T>): Answer<T, Throwable> = response.transformResponse()

/**
 * The body of a 2xx response as a success; any other status as an [ApiError].
 */
@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.toRMResult(): Answer<T, Throwable> =
    if (isSuccessful) success(body() as T) else failure(toApiError())

/**
 * The status and error body of an unsuccessful response; reads (consumes) the error body.
 */
fun <T> Response<T>.toApiError(): ApiError = responseToApiError()

/**
 * A body that reported FAILURE on a successful (200) response, with its error info as message.
 */
fun RequestResult.toApiError(): ApiError = ApiError(HTTP_OK, errorInfo.toString())

fun Throwable.isApiError(): Boolean = this is ApiError

/**
 * I/O failures (no network, timeouts), but not JSON parse errors.
 */
fun Throwable.isConnectivityError(): Boolean = isNetworkConnectivityError

fun Throwable.isUnauthorised(): Boolean = this is ApiError && isUnauthorisedAnswer()

/**
 * Whether the error's text holds [text]: the error body of an HTTP error (read without
 * consuming it), else the message.
 */
fun Throwable.contains(text: String): Boolean {
    val body = (this as? HttpException)?.response()?.errorBody()?.source()?.peek()?.readUtf8()
    return (body ?: message)?.contains(text) ?: false
}

private const val HTTP_OK = 200

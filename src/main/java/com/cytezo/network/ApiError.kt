/*
 * Pairs an HTTP status code with the error body text as a throwable ApiError, then classifies it
 * by status code, by substrings of that text, or both.
 */
package com.cytezo.network

import retrofit2.Response

data class ApiError(val statusCode: Int, override val message: String?) : Error(message)

/**
 * A null message never matches, so the result is false.
 */
fun ApiError.containsError(msg: String): Boolean = message?.contains(msg) ?: false

fun ApiError.isUnauthorised() =
    containsError(UNAUTHORISED) || containsError(NOT_LOGGED_IN) || statusCode == 401

fun ApiError.isInvalidCredentials() = containsError(INVALID_PASSWORD_STATUS)

fun ApiError.isPwnedPassword() = statusCode == 400 && containsError(PWNED_PASSWORD)

fun ApiError.isForbidden() = statusCode == 403

fun ApiError.isEmailInvalid() = containsError(EMAIL_INVALID)

fun <T> Response<T>.toApiError(): ApiError = ApiError(code(), errorBody()?.string())

/**
 * peekBody copies the body without consuming it, so later readers still see it, but the whole body
 * is buffered in memory.
 */
fun okhttp3.Response.toApiError(): ApiError = ApiError(code, peekBody(Long.MAX_VALUE).string())

private const val EMAIL_INVALID = "EMAIL_INVALID"

private const val INVALID_PASSWORD_STATUS = "INVALID_USERNAME_OR_PASSWORD"

private const val PWNED_PASSWORD = "INSECURE_PASSWORD"

private const val UNAUTHORISED = "UNAUTHORISED"

private const val NOT_LOGGED_IN = "NOT_LOGGED_IN"

/*
 * Throwable checks. Jackson's JsonProcessingException extends IOException, so it is excluded to
 * keep parse errors from counting as connectivity failures.
 */
package com.cytezo.network

import com.fasterxml.jackson.core.JsonProcessingException

import java.io.IOException

import retrofit2.HttpException

val Throwable.isConnectivityError: Boolean
    get() = this is IOException && this !is JsonProcessingException

val Throwable.isNotFound: Boolean
    get() = this is ApiError && statusCode == 404

val Throwable.isHttpException: Boolean
    get() = this is HttpException

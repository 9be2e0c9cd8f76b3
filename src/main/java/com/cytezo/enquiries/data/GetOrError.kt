/*
 * Runs a suspending call, returning its value as Success or any thrown error mapped to an
 * EnquiriesError inside Error.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.network.isConnectivityError
import com.cytezo.network.isHttpException
import retrofit2.HttpException

internal suspend fun <T : Any> getOrError(block: suspend () -> T): Answer<T, EnquiriesError> =
    try {
        Success(block())
    } catch (e: Throwable) {
        Error(
            when {
                e.isConnectivityError -> EnquiriesError.NoConnection
                // An HTTP 401 response becomes Unauthorised, and every other HTTP code falls
                // through to Other.
                e.isHttpException && (e as HttpException).code() == 401 -> EnquiriesError.Unauthorised
                else -> EnquiriesError.Other
            },
        )
    }

/*
 * Checks how responses and exceptions are classed as errors: an HTTP success whose body reports
 * FAILURE becomes an ApiError whose message is the body's error code, a 401 becomes an
 * unauthorised error, and an IOException counts as a connectivity error.
 */
package com.cytezo.android.arch.cleanarchitecture.data.utils

import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.error.ErrorInfo
import com.cytezo.android.arch.web.http.RequestResult
import com.cytezo.android.arch.web.http.ResultStatus
import com.cytezo.domain.result.errorOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class ApiResponsesTest {

    @Test
    fun aSuccessfulResponseWhoseBodyReportsFailureIsAnApiError() {
        val body = RequestResult(ErrorInfo("SAVED_SEARCH_ALREADY_EXISTS"), ResultStatus.FAILURE)

        // The HTTP status is 200 here, so only the body's FAILURE status can make exceptionOrNull
        // return an error.
        val error = Response.success(body).transformApiResponse().exceptionOrNull()

        assertTrue(error!!.isApiError())
        assertEquals("SAVED_SEARCH_ALREADY_EXISTS", (error as ApiError).message)
    }

    @Test
    fun a401IsAnUnauthorisedApiErrorAndAnIoFailureIsAConnectivityError() {
        val response = Response.error<String>(401, "NOT_LOGGED_IN".toResponseBody())

        val error = response.transformResponse().errorOrNull()!!

        assertTrue(error.isUnauthorised())
        assertTrue(java.io.IOException("timeout").isConnectivityError())
    }
}

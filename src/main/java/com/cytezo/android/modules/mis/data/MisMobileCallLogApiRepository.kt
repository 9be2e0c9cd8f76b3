/*
 * Implements the call-log repository on top of the Retrofit client, turning each HTTP response
 * into a domain Result that callers can branch on.
 */
package com.cytezo.android.modules.mis.data

import com.cytezo.android.arch.cleanarchitecture.data.coroutine.runAsyncCall
import com.cytezo.android.arch.cleanarchitecture.data.utils.toApiError
import com.cytezo.android.arch.cleanarchitecture.domain.coroutine.Result
import com.cytezo.android.modules.mis.domain.MISPhoneCallLogRequest
import com.cytezo.android.modules.mis.domain.MisMobileCallLogRepository

class MisMobileCallLogApiRepository(private val client: MisMobileCallLogClient) :
    MisMobileCallLogRepository {

    override suspend fun sendMisMobileCallLog(misPhoneCallLogRequest: MISPhoneCallLogRequest) =
        runAsyncCall {
            // await suspends until the client's Deferred completes; the body is Void, so only the
            // status is inspected.
            val response = client.sendMisCallLog(misPhoneCallLogRequest).await()
            // Any status outside 200–299 becomes a Failure carrying the converted API error.
            if (response.isSuccessful) {
                Result.Success(response)
            } else {
                Result.Failure(response.toApiError())
            }
        }
}

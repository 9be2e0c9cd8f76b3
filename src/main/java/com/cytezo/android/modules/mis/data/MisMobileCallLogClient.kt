/*
 * Retrofit interface that POSTs a call-log request as the body; the Deferred return type needs a
 * coroutine-aware call adapter on the Retrofit instance.
 */
package com.cytezo.android.modules.mis.data

import com.cytezo.android.modules.mis.MIS_MOBILE_CALL_LOG_ENDPOINT
import com.cytezo.android.modules.mis.domain.MISPhoneCallLogRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MisMobileCallLogClient {
    @POST(MIS_MOBILE_CALL_LOG_ENDPOINT)
    fun sendMisCallLog(@Body misPhoneCallLogRequest: MISPhoneCallLogRequest): Deferred<Response<Void>>
}

/*
 * Domain contract for sending a call-log request, with success or failure reported as a Result
 * rather than thrown.
 */
package com.cytezo.android.modules.mis.domain

import com.cytezo.android.arch.cleanarchitecture.domain.coroutine.Result

interface MisMobileCallLogRepository {
    suspend fun sendMisMobileCallLog(misPhoneCallLogRequest: MISPhoneCallLogRequest): Result
}

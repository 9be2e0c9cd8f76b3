/*
 * Gives non-coroutine callers a blocking way to send a call-log request. execute waits for the
 * repository call and converts its domain Result into a RequestResult, either success with no
 * error info or failure with the error text. The class also exposes a coroutine scope on the IO
 * context that reports uncaught exceptions to ErrorTracker.
 */
package com.cytezo.android.modules.mis.service

import com.cytezo.android.arch.error.ErrorInfo
import com.cytezo.android.arch.error.ErrorTracker
import com.cytezo.android.arch.cleanarchitecture.domain.coroutine.Result
import com.cytezo.android.arch.web.http.RequestResult
import com.cytezo.android.arch.web.http.ResultStatus
import com.cytezo.android.modules.mis.domain.MISPhoneCallLogRequest
import com.cytezo.android.modules.mis.domain.MisMobileCallLogRepository
import com.cytezo.android.utils.CoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class LegacyMisMobileCallLogService(
    private val misMobileCallLogRepository: MisMobileCallLogRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : CoroutineScope {

    /**
     * Parent job shared by every context this scope hands out.
     */
    private val job = Job()

    /**
     * Built anew on each read: the IO context, the shared job and a handler that forwards uncaught
     * exceptions to ErrorTracker.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.io() + job + CoroutineExceptionHandler { _, exception ->
            ErrorTracker.log(this, Exception(exception))
        }

    /**
     * Blocks the calling thread until the repository call returns, then yields the mapped
     * RequestResult.
     */
    fun execute(request: MISPhoneCallLogRequest) = runBlocking {
        val deferredResult = async {
            with(
                misMobileCallLogRepository.sendMisMobileCallLog(
                    request
                )
            ) {
                when (this) {
                    is Result.Success<*> -> RequestResult(null, ResultStatus.SUCCESS)
                    else -> RequestResult(ErrorInfo((this as Result.Failure).exception.toString()), ResultStatus.FAILURE)
                }
            }
        }
        deferredResult.await()
    }
}

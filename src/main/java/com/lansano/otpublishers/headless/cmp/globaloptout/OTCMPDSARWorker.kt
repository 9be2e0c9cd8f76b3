/*
 * Sends one stored global opt-out (DSAR) request to the CMP endpoint as a background WorkManager
 * job, using the request id passed in its input data. doWork loads the saved request and may first
 * poll WorkManager until the SDK's consent-logging workers finish. It then checks that the linked
 * purposes are still opted out, and processDsarRequest posts the payload. The outcome picks
 * success, permanent failure or retry. Each attempt count, deferred-consent flag and worker id is
 * written back through DsarHelper, so later runs of the same request see the updated state.
 * handleRequestCompletion may replay a consent string through the SDK before the stored request is
 * removed.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.GroupPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceFactory
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.CmpConfig.CmpEndpoints
import com.lansano.otpublishers.headless.cmp.api.CmpRequestClient
import com.lansano.otpublishers.headless.cmp.api.HttpStatusUtils
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDsarManager.DsarHelper

import org.json.JSONArray
import org.json.JSONObject

import java.util.UUID
import java.util.concurrent.TimeUnit

internal class OTCMPDSARWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Runs the steps in a fixed order: read and check the input id, load the request, optionally
     * wait for logging, recheck the categories, then submit. A missing id or an unknown request
     * ends with failure, so WorkManager does not reschedule it.
     */
    override fun doWork(): Result {
        OTLogger.info(TAG, "DSAR worker doWork")
        val requestId = inputData.getString("ot_cmp_dsar_request_id")
        if (requestId.isNullOrEmpty()) {
            OTLogger.error(TAG, "DSAR request id missing")
            return Result.failure()
        }
        val request = DsarHelper.loadDsarRequest(applicationContext, requestId)
        if (request == null) {
            OTLogger.error(TAG, "DSAR request not found for $requestId")
            return Result.failure()
        }
        // Waiting is bounded per run. If logging is still unfinished after the timeout, the method
        // returns retry and the DSAR is not sent in this run.
        if (request.waitForLogging) {
            val workManager = WorkManager.getInstance(applicationContext)
            val startTime = System.currentTimeMillis()
            val timeoutMs = TimeUnit.SECONDS.toMillis(DSAR_LOGGING_WAIT_TIMEOUT_SECONDS)

            val workerIdsToWait = mutableSetOf<String>()
            val currentWorkerId = request.currentWorkerId
            val lastWorkerId = request.lastWorkerId

            // Example: stored lastWorkerId A and current B gives the set {A} and skipSaveExpected
            // false, so logging counts as done once A finishes. With lastWorkerId null, or equal
            // to B, the set starts empty and skipSaveExpected is true.
            if (lastWorkerId != null && lastWorkerId != currentWorkerId) {
                workerIdsToWait.add(lastWorkerId)
            }
            val skipSaveExpected = lastWorkerId.isNullOrEmpty() || lastWorkerId == currentWorkerId

            // Without a known earlier worker, wait until the SDK reports its logging worker and it finishes
            var hasPendingWorker = !skipSaveExpected && workerIdsToWait.isNotEmpty()
            var hasFinishedLogging = false

            // Polls about once a second until the time limit, because the SDK can write a new
            // logging worker id while this worker waits. For that reason the preferences are
            // re-read on every pass.
            while (System.currentTimeMillis() - startTime < timeoutMs) {
                val sharedPrefs = applicationContext.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)

                // Only the flag that selects multi-profile reading comes from this file, and
                // CmpConfig.useDotPrefixKey picks which file name is opened.
                val otUserPreferenceHelper = if (CmpConfig.useDotPrefixKey) {
                    OTPreferenceFactory(applicationContext, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
                } else {
                    OTPreferenceFactory(applicationContext, "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
                }

                val otUserPreferences = otUserPreferenceHelper.getPreferences()
                val isMultiProfileEnable = PreferenceHelper.getBooleanValue(false, otUserPreferences, "OT_ENABLE_MULTI_PROFILE")

                // With multi-profile enabled, the worker id is read through
                // ActiveProfilePreferences or GroupPreferences built with the stored active
                // profile id. Otherwise it is read directly from sharedPrefs.
                val consentSdkPrefs = if (CmpConfig.useDotPrefixKey && isMultiProfileEnable) {
                    val activeProfileId = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log("OTCMP", 3, "activeprofileId = $activeProfileId")
                    ActiveProfilePreferences(
                        applicationContext,
                        sharedPrefs,
                        activeProfileId
                    )
                } else if (isMultiProfileEnable) {
                    val activeProfileId = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    GroupPreferences(
                        applicationContext,
                        sharedPrefs,
                        activeProfileId
                    )
                } else sharedPrefs

                val lastWorkerIdFromSdk = consentSdkPrefs.getString("OT_CMP_SDK_LAST_WORKER_ID", null)

                // An id is added only once. Adding it sets hasPendingWorker, which lets the
                // skipSaveExpected case finish after this worker completes.
                if (!lastWorkerIdFromSdk.isNullOrEmpty() && lastWorkerIdFromSdk != currentWorkerId) {
                    if (!workerIdsToWait.contains(lastWorkerIdFromSdk)) {
                        workerIdsToWait.add(lastWorkerIdFromSdk)
                        hasPendingWorker = true
                    }
                }

                val iterator = workerIdsToWait.iterator()
                while (iterator.hasNext()) {
                    val workerId = iterator.next()
                    try {
                        // Waits at most 2 seconds for each lookup. A bad UUID, a timeout or any
                        // other exception leaves the id in the set, so it is checked again on the
                        // next pass.
                        val workInfo = workManager.getWorkInfoById(UUID.fromString(workerId)).get(2, TimeUnit.SECONDS)
                        if (workInfo != null && workInfo.state.isFinished) {
                            iterator.remove()
                        }
                    } catch (e: Exception) {
                        // Ignore errors, treat as not finished
                    }
                }

                // When skipSaveExpected is true and the SDK never reports a new worker id, this
                // condition stays false, and the loop runs until the timeout and retries.
                if (workerIdsToWait.isEmpty() && (!skipSaveExpected || hasPendingWorker)) {
                    hasFinishedLogging = true
                }

                if (hasFinishedLogging) {
                    break
                }

                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    break
                }
            }

            if (!hasFinishedLogging) {
                OTLogger.info(TAG, "Consent logging not yet finished, retrying DSAR $requestId")
                return Result.retry()
            }
        }
        // If any linked purpose is no longer opted out, the request is deleted and the job fails
        // without sending anything.
        if (request.needsCategoryCheck()) {
            val stillOptedOut = DsarHelper.arePurposesAllOptedOut(request.purposes(), applicationContext)
            if (!stillOptedOut) {
                OTLogger.debug(TAG, "Linked category no longer opted out; stopping DSAR $requestId")
                DsarHelper.removeDsarRequest(applicationContext, requestId)
                return Result.failure()
            }
        }
        return processDsarRequest(request)
    }

    /**
     * Saves the incremented attempt count before the network call, so a run that dies mid-request
     * still uses up an attempt. Example: a request stored with count 2 is saved as 3, and a 5xx
     * response then reaches the max-attempts branch instead of retrying.
     */
    fun processDsarRequest(request: DsarRequest): Result {
        // Catches requests whose stored count already reached the limit on entry. They get the
        // error toast and final cleanup without another POST.
        if (request.attemptCount() >= DSAR_MAX_ATTEMPTS) {
            OTLogger.error(TAG, "DSAR max attempts reached for ${request.requestId()}")
            val errMsg = request.errorMessage().ifEmpty {
                "Opt-out submission failed"
            }
            showToast(errMsg)
            handleRequestCompletion(request, isFinal = true)
            DsarHelper.removeDsarRequest(applicationContext, request.requestId())
            return Result.failure()
        }

        val nextAttemptCount = request.attemptCount() + 1
        val updatedRequest = request.copy(
            attemptCount = nextAttemptCount
        )
        DsarHelper.saveDsarRequest(applicationContext, updatedRequest)

        // Builds the request body as {"globalOptOut":{"identifier":…,"purposes":[…]}}, with the
        // purposes taken from the stored request.
        val payload = JSONObject().apply {
            put(
                "globalOptOut",
                JSONObject().apply {
                    put("identifier", request.identifier())
                    put("purposes", JSONArray(request.purposes()))
                }
            )
        }
        val dsarUrl = CmpConfig.resolveUrl(CmpEndpoints.getBaseUrl(), "https://mobile-data.example/cfw/cmp/v1/dsar")
        OTLogger.debug(TAG, "DSAR attempt $nextAttemptCount for $dsarUrl")
        // A thrown exception becomes a null response and response code -1, which falls into the
        // retryable branch below.
        val apiResponse = try {
            CmpRequestClient(applicationContext).post(
                dsarUrl,
                payload.toString()
            )
        } catch (e: Exception) {
            OTLogger.error(TAG, "DSAR request error: ${e.message}")
            null
        }

        val responseCode = apiResponse?.code() ?: -1

        // The body is read only for the log line. The error body is preferred, with a fallback to
        // the normal body if reading the error body throws.
        val responseBody = try {
            apiResponse?.errorBody()?.string() ?: apiResponse?.body()
        } catch (e: Exception) {
            apiResponse?.body()
        }
        OTLogger.debug(TAG, "DSAR response received - HTTP $responseCode, body: $responseBody")


        return when {
            // The message shown is chosen in this order: the API's own message, then the request's
            // stored success text, then the fixed default. The returned consent string and opt-out
            // data are saved, and the purposes are registered as pending.
            apiResponse != null && HttpStatusUtils.isSuccessful(responseCode) -> {
                // Successful response
                val apiMessageText = DsarHelper.extractApiMessage(apiResponse)
                val successText = apiMessageText ?: request.successMessage().ifEmpty {
                    "Opt-out submitted successfully"
                }
                val otConsentString = DsarHelper.extractOtConsentString(apiResponse)
                DsarHelper.saveOtConsentString(applicationContext, otConsentString)

                val globalOptOutData = DsarHelper.extractGlobalOptOutData(apiResponse)
                OTLogger.debug(TAG, "DSAR worker - extracted globalOptOutData: $globalOptOutData")
                DsarHelper.saveDsarApiResponse(applicationContext, globalOptOutData)

                showToast(successText)
                DsarHelper.registerPendingPurposes(
                    request.requestId(),
                    request.purposes()
                )
                handleRequestCompletion(request, isFinal = true)
                DsarHelper.removeDsarRequest(applicationContext, request.requestId())
                Result.success()
            }
            // A 400 response is treated as final. The request's purposes are removed and no retry
            // is scheduled, whatever the attempt count.
            responseCode == HTTP_STATUS_BAD_REQUEST -> {
                val apiMessageText = DsarHelper.extractApiMessage(apiResponse)
                val failedText = apiMessageText ?: request.errorMessage().ifEmpty {
                    "Opt-out submission failed"
                }

                OTLogger.debug(TAG, "DSAR 400 error - message: $failedText")

                showToast(failedText)
                DsarHelper.removeRequestPurposes(request.requestId())
                handleRequestCompletion(request, isFinal = true)
                DsarHelper.removeDsarRequest(applicationContext, request.requestId())
                Result.failure()
            }
            else -> {
                // Uses the count saved before this attempt. With a limit of 3, the third failed
                // attempt ends here instead of returning retry.
                if (updatedRequest.attemptCount() >= DSAR_MAX_ATTEMPTS) {
                    OTLogger.error(
                        TAG,
                        "DSAR retryable failure after max attempts for ${request.requestId()}"
                    )
                    val apiMessageText = DsarHelper.extractApiMessage(apiResponse)
                    val failedText = apiMessageText ?: request.errorMessage().ifEmpty {
                        "Opt-out submission failed"
                    }

                    OTLogger.debug(TAG, "DSAR max attempts failure - message: $failedText")

                    showToast(failedText)
                    DsarHelper.removeRequestPurposes(request.requestId())
                    handleRequestCompletion(request, isFinal = true)
                    DsarHelper.removeDsarRequest(applicationContext, request.requestId())
                    Result.failure()
                } else {
                    OTLogger.error(TAG, "DSAR attempt $nextAttemptCount failed: HTTP $responseCode, retrying")
                    // Keeps the stored request for the next run but still gives the
                    // deferred-consent step a chance to save consent between retries.
                    handleRequestCompletion(updatedRequest, isFinal = false)
                    Result.retry()
                }
            }
        }
    }

    /**
     * The consent string comes from the request, or else from DsarHelper.getCurrentRequestId().
     * Deferred consent runs only when that string is non-empty, consent is not yet saved and
     * DsarHelper reports an active session. In every other case, only final calls remove the
     * request.
     */
    fun handleRequestCompletion(request: DsarRequest, isFinal: Boolean) {
        val consentString = request.consentString() ?: DsarHelper.getCurrentRequestId()
        val needsDeferredConsent = !consentString.isNullOrEmpty() && !request.isConsentSaved()
        if (!needsDeferredConsent || !DsarHelper.isSessionActive()) {
            if (isFinal) {
                DsarHelper.removeDsarRequest(applicationContext, request.requestId())
            }
            return
        }
        val deferredRequest = request.copy(
            deferredConsent = true
        )
        // The request is persisted with deferredConsent set before the SDK is called, so the flag
        // is stored even if saveConsent throws.
        DsarHelper.saveDsarRequest(applicationContext, deferredRequest)
        // Consent is saved here only when tryClaimUiShow returns true. Otherwise the request keeps
        // the deferred flag and saveConsent is not called.
        if (DsarHelper.tryClaimUiShow()) {
            try {
                OTLogger.debug(TAG, "Triggering deferred consent for DSAR ${request.requestId()}: $consentString")
                val consentClient = OTPublishersHeadlessSDK(applicationContext)
                consentClient.saveConsent(consentString)
                // On a retry path, storing consentSaved and the newest logging worker id makes the
                // next doWork wait for that worker. It also makes needsDeferredConsent false, so
                // consent is not saved twice.
                if (!isFinal) {
                    val currentLastWorkerId = DsarHelper.getLastWorkerId(applicationContext)
                    if (currentLastWorkerId != null) {
                        // Mark consent as saved so later retries don't trigger it again,
                        // and wait only for the newest logging worker.
                        val updatedRequest = deferredRequest.copy(
                            consentSaved = true,
                            lastWorkerId = currentLastWorkerId
                        )
                        DsarHelper.saveDsarRequest(applicationContext, updatedRequest)
                    }
                }
            } catch (e: Exception) {
                OTLogger.error(TAG, "Failed to trigger deferred consent: ${e.message}")
            }
        }
        if (isFinal) {
            DsarHelper.removeDsarRequest(applicationContext, request.requestId())
        }
    }

    fun showToast(message: String) {
        // doWork runs off the main thread, so the toast is posted to the main looper. Failures
        // there are only logged and do not change the work result.
        Handler(Looper.getMainLooper()).post {
            try {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                    .show()
            } catch (e: Exception) {
                OTLogger.error(TAG, "Failed to show toast: ${e.message}")
            }
        }
    }

    companion object {
        private const val TAG = "OTCMPDSARWorker"

        /**
         * Counted across WorkManager retries through the persisted attemptCount, not per run.
         */
        private const val DSAR_MAX_ATTEMPTS = 3
        /**
         * Upper bound on the logging wait inside a single doWork call, in seconds.
         */
        private const val DSAR_LOGGING_WAIT_TIMEOUT_SECONDS = 60L
        private const val HTTP_STATUS_BAD_REQUEST = 400
    }
}

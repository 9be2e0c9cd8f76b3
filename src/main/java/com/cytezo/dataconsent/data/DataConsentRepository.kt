/*
 * Wraps a headless consent SDK behind the app's consent use-case interfaces, starting it lazily
 * and exposing consent state as flows. shouldShowBanner and initialise drive startup:
 * startSdkIfNotStarted serialises callers with a mutex, starts the SDK and fetches vendor,
 * preference-center and banner data under one timeout, then records success in the data store.
 * Each callback-based SDK call is bridged into a suspend function with
 * suspendCancellableCoroutine. After startup and after each consent action, syncConsentState
 * re-reads category statuses from the SDK into the tracking and active-purpose state flows, while
 * the banner decision is cached in an atomic flag.
 */
package com.cytezo.dataconsent.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.dataconsent.domain.DataConsentBannerUseCase
import com.cytezo.dataconsent.domain.DataConsentPreferenceCenterUseCase
import com.cytezo.dataconsent.domain.DataConsentShowBannerUseCase
import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import com.cytezo.domain.consent.DataConsentUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.asSuccess
import com.cytezo.domain.result.flatMap
import com.cytezo.domain.result.isSuccess
import com.cytezo.domain.result.onSuccess
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * Persisted flag written only after a start whose data fetches all succeeded; shouldShowBanner
 * reads it to decide whether a later failed start may still ask the SDK directly.
 */
internal val KEY_SDK_INITIALISED = booleanPreferencesKey("one_trust_sdk_initialised")

private const val DOMAIN_ID = "00000000-0000-0000-0000-000000000000"
private const val DOMAIN_URL = "cdn.cookielaw.org"
private const val LANGUAGE_CODE = "EN"

/**
 * Group ids passed to getConsentStatusForGroupId when reading per-category consent.
 */
private const val FUNCTIONAL_CONSENT_CATEGORY_ID = "3"
private const val TRACKING_AND_TARGETING_CONSENT_CATEGORY_ID = "4"

/**
 * Status codes compared against getConsentStatusForGroupId results; any other code maps to
 * NotInitialised in hasTrackingConsent.
 */
private const val GRANTED_VALUE = 1
private const val DENIED_VALUE = 0

/**
 * Milliseconds for withTimeout in startSdkAndFetchData.
 */
private const val INITIALISATION_TIMEOUT: Long = 5000

class DataConsentRepository(
    private val oneTrust: OTPublishersHeadlessSDK,
    private val dataConsentAssets: DataConsentAssetsProvider,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val dataStore: RmDataStore,
) : DataConsentShowBannerUseCase, DataConsentBannerUseCase, DataConsentUseCase, DataConsentPreferenceCenterUseCase, DataConsentPurposesUseCase {

    /**
     * Guarded by mutex and set only on a successful start, so a failed start leaves it false and
     * the next caller retries.
     */
    private var started = false

    /**
     * Seeded by reading the SDK at construction, before any start, and overwritten by every
     * syncConsentState call.
     */
    private val _trackingConsent = MutableStateFlow<DataConsentUseCase.State>(hasTrackingConsent())
    override val trackingConsent: StateFlow<DataConsentUseCase.State> = _trackingConsent.asStateFlow()
    /**
     * Created with no replay, so an emission made while nothing is collecting is dropped rather
     * than kept for later collectors.
     */
    private val _consentPreferencesUpdated = MutableSharedFlow<Unit>()
    override val consentPreferencesUpdated: Flow<Unit> = _consentPreferencesUpdated.asSharedFlow()

    private val _activePurposesFlow = MutableStateFlow(currentlyActivePurposes())
    override val activePurposesFlow = _activePurposesFlow.asStateFlow()

    /**
     * Number of entries in the SDK's "iab" vendor list data, or null when the SDK returns none;
     * initialise turns null into an error.
     */
    override val partnerCount: Int? get() = oneTrust.getVendorListData("iab")?.length()

    private val mutex = Mutex()
    /**
     * Cached banner decision, refreshed from the SDK on start success and after every consent
     * action, so shouldShowBanner can answer without calling the SDK.
     */
    private val shouldShowBanner = AtomicBoolean(false)

    override suspend fun shouldShowBanner(): Answer<Boolean, Throwable> {
        // With the remote check disabled the SDK is never started and the answer is false.
        if (!remoteConfigUseCase.getConfig(RemoteConfig.DataConsentCheck::class.java).enabled) return Success(false)

        return when (val startResult = startSdkIfNotStarted()) {
            is Success -> Success(shouldShowBanner.get())
            is Error -> when (hasBeenInitialisedBefore()) {
                // A start that failed now but succeeded on an earlier run falls back to the SDK's
                // own answer, using whatever data it kept from before.
                true -> Success(oneTrust.shouldShowBanner())
                // No earlier successful start: the failure is logged and the start error returned,
                // so callers see an Error rather than a guess.
                false -> {
                    val exception = OneTrustInitialisationException(startResult.error.message ?: "")
                    ErrorTracker.log(DataConsentRepository::class, exception)
                    startResult
                }
            }
        }
    }

    private suspend fun startSdkIfNotStarted(): Answer<Unit, Exception> {
        // Holding the lock across the whole start means concurrent callers wait for the first
        // attempt and then either return at once or retry it.
        mutex.withLock {
            if (started) return Success(Unit)

            return startSdkAndFetchData()
                .also { syncConsentState() }
                .onSuccess { started = true }
        }
    }

    private suspend fun hasBeenInitialisedBefore() =
        dataStore.data.first()[KEY_SDK_INITIALISED] ?: false

    override fun preferencesUpdated() {
        syncConsentState()
        // Launched rather than emitted inline, so this non-suspending method returns without
        // waiting for collectors.
        triggerConsentPreferencesUpdated()
        shouldShowBanner.set(oneTrust.shouldShowBanner())
    }

    /**
     * Strictly necessary is always present; for example category 4 at 1 and category 3 at 0 gives
     * {StrictlyNecessary, TargetingAndTracking}.
     */
    private fun currentlyActivePurposes() =
        setOfNotNull(
            DataConsentPurpose.StrictlyNecessary,
            DataConsentPurpose.TargetingAndTracking.takeIf { isCategoryEnabled(TRACKING_AND_TARGETING_CONSENT_CATEGORY_ID) },
            DataConsentPurpose.Functional.takeIf { isCategoryEnabled(FUNCTIONAL_CONSENT_CATEGORY_ID) }
        )

    /**
     * Saves through the SDK, then refreshes flows and the banner flag; unlike preferencesUpdated
     * it emits no consentPreferencesUpdated event.
     */
    override fun acceptAll() {
        oneTrust.saveConsent("Banner - Allow All")
        syncConsentState()
        shouldShowBanner.set(oneTrust.shouldShowBanner())
    }

    override fun strictlyNecessaryOnly() {
        oneTrust.saveConsent("Banner - Reject All")
        syncConsentState()
        shouldShowBanner.set(oneTrust.shouldShowBanner())
    }

    /**
     * Succeeds with the partner count once shouldShowBanner succeeds; the banner decision itself
     * is not part of the result.
     */
    override suspend fun initialise() =
        shouldShowBanner()
            .flatMap { shouldShowBanner ->
                partnerCount
                    ?.asSuccess ?: Error(Exception("OneTrust SDK did not return vendor data"))
            }

    private fun syncConsentState() {
        _trackingConsent.value = hasTrackingConsent()
        _activePurposesFlow.value = currentlyActivePurposes()
    }

    private fun isCategoryEnabled(categoryId: String): Boolean =
        oneTrust.getConsentStatusForGroupId(categoryId) == GRANTED_VALUE

    /**
     * Maps the status code: 1 gives Granted, 0 gives Denied, anything else NotInitialised.
     */
    private fun hasTrackingConsent() = when (oneTrust.getConsentStatusForGroupId(TRACKING_AND_TARGETING_CONSENT_CATEGORY_ID)) {
        GRANTED_VALUE -> DataConsentUseCase.State.Granted
        DENIED_VALUE -> DataConsentUseCase.State.Denied
        else -> DataConsentUseCase.State.NotInitialised
    }

    private suspend fun startSdkAndFetchData(): Answer<Unit, Exception> = try {
        // One 5000 ms budget covers the SDK start and all three fetches. The timeout becomes its
        // own error, another throwable is returned as the error, and cancellation is rethrown.
        withTimeout(INITIALISATION_TIMEOUT) {
            // && short-circuits, so the three fetches only run when the SDK start reported
            // success.
            val success = startSdk() && fetchData(this)
            when (success) {
                true -> {
                    // Written before returning Success so a later failed start can take the
                    // fallback in shouldShowBanner.
                    dataStore.edit { it[KEY_SDK_INITIALISED] = true }
                    Success(Unit)
                }
                false -> Error(Exception("OneTrust SDK started but failed to fetch initial data"))
                } }
    } catch (e: TimeoutCancellationException) {
        Error(Exception("OneTrust SDK failed to start within timeout"))
    } catch (e: CancellationException) {
        // Rethrown so cancellation of the caller still propagates instead of becoming an Error.
        throw e
    } catch (e: Throwable) {
        // A non-Exception throwable is wrapped so the result keeps its Exception error type.
        Error(e as? Exception ?: Exception(e))
    }

    private suspend fun startSdk(): Boolean =
        suspendCancellableCoroutine { continuation ->
            oneTrust.startSDK(
                DOMAIN_URL,
                "ONETRUST_DOMAIN_IDENTIFIER",
                LANGUAGE_CODE,
                dataConsentAssets.getUiParams()?.let {
                    // Built only when the assets provider returns UI params; otherwise null is
                    // passed as the params argument.
                    OTSdkParams.SdkParamsBuilder.newInstance()
                        .setOTUXParams(OTUXParams.OTUXParamsBuilder.newInstance().setUXParams(it).build())
                        .build()
                },
                false,
                object : OTCallback {
                    override fun onSuccess(response: OTResponse) {
                        // Set before resuming so a caller woken by this callback reads the fresh
                        // banner decision.
                        shouldShowBanner.set(oneTrust.shouldShowBanner())
                        continuation.resume(true)
                    }

                    // Failure is logged and reported as false; the response detail is not returned
                    // to the caller.
                    override fun onFailure(response: OTResponse) {
                        ErrorTracker.log(
                            DataConsentRepository::class,
                            OneTrustLoadingException(Objects.requireNonNull(response.responseMessage))
                        )
                        continuation.resume(false)
                    }
                }
            )
        }

    /**
     * Launched in the withTimeout scope so the three fetches run concurrently and are cancelled
     * together when the timeout fires; only a result where every Answer is a success gives true.
     */
    private suspend fun fetchData(scope: CoroutineScope): Boolean = awaitAll(
        scope.async { fetchVendors() },
        scope.async { fetchPreferenceCenter() },
        scope.async { fetchBanner() }
    ).all {
        it.isSuccess }

    /**
     * Each fetch resumes exactly once, with Success or an Error carrying the response text; the
     * Error text is not kept, since fetchData reduces results to a boolean.
     */
    private suspend fun fetchBanner(): Answer<Unit, Exception> =
        suspendCancellableCoroutine { continuation ->
            oneTrust.fetchBannerCmpApiData(object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    continuation.resume(Success(Unit))
                }

                override fun onFailure(response: OTResponse) {
                    continuation.resume(Error(Exception("OneTrust SDK failed to fetch banner data: $response")))
                }
            })
        }

    private suspend fun fetchPreferenceCenter(): Answer<Unit, Exception> =
        suspendCancellableCoroutine { continuation ->
            oneTrust.fetchPreferencesCmpApiData(object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    continuation.resume(Success(Unit))
                }

                override fun onFailure(response: OTResponse) {
                    continuation.resume(Error(Exception("OneTrust SDK failed to fetch preference center data: $response")))
                }
            })
        }

    private suspend fun fetchVendors(): Answer<Unit, Exception> =
        suspendCancellableCoroutine { continuation ->
            oneTrust.fetchVendorsCmpApiData(object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    continuation.resume(Success(Unit))
                }

                override fun onFailure(response: OTResponse) {
                    continuation.resume(Error(Exception("OneTrust SDK failed to fetch vendor data: $response")))
                }
            })
        }

    private fun triggerConsentPreferencesUpdated() {
        // A fresh scope on the io dispatcher per call, so the emit is not tied to any caller's
        // lifetime.
        CoroutineScope(dispatchers.io).launch {
            _consentPreferencesUpdated.emit(Unit)
        }
    }
}

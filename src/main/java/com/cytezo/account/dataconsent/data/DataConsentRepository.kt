/*
 * Wraps the consent SDK behind several consent use-case interfaces. It starts the SDK lazily on
 * the first banner check, fetches vendor, preference-centre and banner data in parallel under one
 * timeout, and mirrors consent status into state flows. shouldShowBanner and initialise both go
 * through startSdkIfNotStarted, which is serialised by a mutex and marks the repository started
 * only on success, so a failed start is retried on the next call. A persisted flag records one
 * successful start, which lets a later failed start fall back to the SDK's own banner answer.
 */
package com.cytezo.account.dataconsent.data

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.cytezo.account.dataconsent.domain.DataConsentBannerUseCase
import com.cytezo.account.dataconsent.domain.DataConsentPreferenceCenterUseCase
import com.cytezo.account.dataconsent.domain.DataConsentShowBannerUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import com.cytezo.domain.consent.DataConsentUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.isSuccess
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class DataConsentRepository(
    private val oneTrust: OTPublishersHeadlessSDK,
    private val dataConsentAssets: DataConsentAssetsProvider,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val dataStore: RmDataStore,
) : DataConsentShowBannerUseCase, DataConsentBannerUseCase, DataConsentUseCase, DataConsentPreferenceCenterUseCase,
    DataConsentPurposesUseCase {

    /**
     * Read and written only inside mutex.withLock, so concurrent callers cannot start the SDK
     * twice.
     */
    private var started = false

    /**
     * Seeded at construction from the SDK's current status for group "4", before any start has
     * run.
     */
    private val _trackingConsent: MutableStateFlow<DataConsentUseCase.State> = MutableStateFlow(hasTrackingConsent())

    override val trackingConsent: StateFlow<DataConsentUseCase.State> = _trackingConsent.asStateFlow()

    /**
     * No replay, so an emission made while nothing is collecting is dropped.
     */
    private val _consentPreferencesUpdated = MutableSharedFlow<Unit>()

    override val consentPreferencesUpdated: Flow<Unit> = _consentPreferencesUpdated.asSharedFlow()

    /**
     * Seeded at construction; StrictlyNecessary is always in the set.
     */
    private val _activePurposesFlow = MutableStateFlow(currentlyActivePurposes())

    override val activePurposesFlow: StateFlow<Set<DataConsentPurpose>> = _activePurposesFlow.asStateFlow()

    private val mutex = Mutex()

    /**
     * Cached result of [OTPublishersHeadlessSDK.shouldShowBanner].
     * Refreshed whenever consent changes and once after the SDK starts.
     */
    private var showBanner = AtomicBoolean(false)

    /**
     * Reports whether the consent banner should be shown, starting the SDK first when needed.
     */
    override suspend fun shouldShowBanner(): Answer<Boolean, Throwable> {
        val dataConsentEnabled = remoteConfigUseCase
            .getConfig(RemoteConfig.DataConsentCheck::class.java)
            .enabled
        // When remote config disables the consent check, the SDK is never started and no banner is
        // shown.
        if (!dataConsentEnabled) {
            return Success(false)
        }
        return when (val result = startSdkIfNotStarted()) {
            is Success -> Success(showBanner.get())
            is Error -> if (hasBeenInitialisedBefore()) {
                Success(oneTrust.shouldShowBanner())
            } else {
                // The error is logged only when no earlier start ever succeeded, and then the
                // failure is returned to the caller.
                ErrorTracker.log(
                    DataConsentRepository::class,
                    OneTrustInitialisationException(result.error.message.orEmpty())
                )
                result
            }
        }
    }

    /**
     * Returns the length of the vendor list data the SDK returns for "iab", or null when it
     * returns none.
     */
    override fun getPartnerCount(): Int? {
        return oneTrust.getVendorListData("iab")?.length()
    }

    private suspend fun startSdkIfNotStarted(): Answer<Unit, Throwable> = mutex.withLock {
        if (started) return@withLock Success(Unit)
        val result = startSdkAndFetchData()
        // Runs even when the start fails, so the flows reflect whatever status the SDK reports.
        syncConsentState()
        // Leaving started false on an Error makes the next caller attempt the whole start again.
        if (result is Success) {
            started = true
        }
        result
    }

    private suspend fun hasBeenInitialisedBefore(): Boolean {
        return dataStore.data.first()[KEY_SDK_INITIALISED] ?: false
    }

    /**
     * The state flows are updated before the event is launched, so collectors reacting to the
     * event read fresh values.
     */
    override fun preferencesUpdated() {
        syncConsentState()
        triggerConsentPreferencesUpdated()
        showBanner.set(oneTrust.shouldShowBanner())
    }

    // OneTrust group ids: "4" is targeting and tracking, "3" is functional.
    private fun currentlyActivePurposes(): Set<DataConsentPurpose> = setOfNotNull(
        DataConsentPurpose.StrictlyNecessary,
        DataConsentPurpose.TargetingAndTracking.takeIf { isCategoryEnabled("4") },
        DataConsentPurpose.Functional.takeIf { isCategoryEnabled("3") },
    )

    /**
     * Only the tracking state and banner flag change here; the active purposes flow keeps its
     * value until syncConsentState runs.
     */
    override fun acceptAll() {
        oneTrust.saveConsent("Banner - Allow All")
        _trackingConsent.value = DataConsentUseCase.State.Granted
        showBanner.set(oneTrust.shouldShowBanner())
    }

    override fun strictlyNecessaryOnly() {
        oneTrust.saveConsent("Banner - Reject All")
        _trackingConsent.value = DataConsentUseCase.State.Denied
        showBanner.set(oneTrust.shouldShowBanner())
    }

    /**
     * Succeeds with the partner count whenever the banner check succeeds, whether its value is
     * true or false. A null count becomes an Error.
     */
    override suspend fun initialise(): Answer<Int, Throwable> {
        return when (val bannerResult = shouldShowBanner()) {
            is Success -> {
                getPartnerCount()?.let { count -> Success(count) }
                    ?: Error(Exception("OneTrust SDK did not return vendor data"))
            }

            is Error -> bannerResult
        }
    }

    private fun syncConsentState() {
        _trackingConsent.value = hasTrackingConsent()
        _activePurposesFlow.value = currentlyActivePurposes()
    }

    // A consent status of 1 means consented, 0 means not consented.
    private fun isCategoryEnabled(categoryId: String): Boolean {
        return oneTrust.getConsentStatusForGroupId(categoryId) == 1
    }

    /**
     * Any status other than 0 or 1 maps to NotInitialised.
     */
    private fun hasTrackingConsent(): DataConsentUseCase.State {
        return when (oneTrust.getConsentStatusForGroupId("4")) {
            0 -> DataConsentUseCase.State.Denied
            1 -> DataConsentUseCase.State.Granted
            else -> DataConsentUseCase.State.NotInitialised
        }
    }

    private suspend fun startSdkAndFetchData(): Answer<Unit, Throwable> {
        return try {
            // Any exception from this block, including the timeout, is caught below and returned
            // as an Error rather than thrown, except cancellation of the caller, which is rethrown.
            withTimeout(5000) {
                // The start and fetchData are combined with a short-circuiting or, so when the
                // start reports failure no fetch is made.
                if (!startSdk() || !fetchData()) {
                    return@withTimeout Error(Exception("OneTrust SDK started but failed to fetch initial data"))
                }
                // The flag is persisted only after both the start and every fetch succeed.
                dataStore.edit { prefs -> prefs[KEY_SDK_INITIALISED] = true }
                Success(Unit)
            }
        } catch (e: TimeoutCancellationException) {
            Error(Exception("OneTrust SDK failed to start within timeout"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Error(e)
        }
    }

    /**
     * Suspends until the SDK callback reports the outcome. A failure is logged and returned as
     * false rather than thrown.
     */
    private suspend fun startSdk(): Boolean = suspendCancellableCoroutine { continuation ->
        val ux = dataConsentAssets.getUiParams()
        // Without UI params from the assets provider, null SDK params are passed to startSDK.
        val sdkParams = if (ux != null) {
            OTSdkParams.SdkParamsBuilder.newInstance()
                .setOTUXParams(
                    OTUXParams.OTUXParamsBuilder.newInstance().setUXParams(ux).build()
                ).build()
        } else {
            null
        }
        oneTrust.startSDK(
            "cdn.cookielaw.org",
            "YOUR_ONETRUST_DOMAIN_ID",
            "EN",
            sdkParams,
            false,
            object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    // The banner flag is cached before the continuation resumes, so the Success
                    // branch of shouldShowBanner reads the fresh value.
                    showBanner.set(oneTrust.shouldShowBanner())
                    continuation.resume(true)
                }

                override fun onFailure(response: OTResponse) {
                    ErrorTracker.log(
                        DataConsentRepository::class,
                        OneTrustLoadingException(response.responseMessage)
                    )
                    continuation.resume(false)
                }
            }
        )
    }

    /**
     * As an extension on the withTimeout scope, the three fetches run as its children, so a
     * timeout cancels all of them.
     */
    private suspend fun CoroutineScope.fetchData(): Boolean {
        val vendorsDeferred = async { fetchVendors() }
        val preferenceCentreDeferred = async { fetchPreferenceCentre() }
        val bannerDeferred = async { fetchBanner() }

        // Each fetch resumes with a result instead of throwing, so awaitAll returns all three and
        // one Error makes the whole fetch fail.
        return awaitAll(vendorsDeferred, preferenceCentreDeferred, bannerDeferred)
            .all { it.isSuccess }
    }

    /**
     * The fetchBanner, fetchPreferenceCentre and fetchVendors functions share the same shape: the
     * SDK callback resumes the continuation with Success, or with an Error that embeds the
     * response.
     */
    private suspend fun fetchBanner(): Answer<Unit, Exception> = suspendCancellableCoroutine { continuation ->
        oneTrust.fetchBannerCmpApiData(object : OTCallback {
            override fun onSuccess(response: OTResponse) {
                continuation.resume(Success(Unit))
            }

            override fun onFailure(response: OTResponse) {
                continuation.resume(Error(Exception("OneTrust SDK failed to fetch banner data: $response")))
            }
        })
    }

    private suspend fun fetchPreferenceCentre(): Answer<Unit, Exception> = suspendCancellableCoroutine { continuation ->
        oneTrust.fetchPreferencesCmpApiData(object : OTCallback {
            override fun onSuccess(response: OTResponse) {
                continuation.resume(Success(Unit))
            }

            override fun onFailure(response: OTResponse) {
                continuation.resume(Error(Exception("OneTrust SDK failed to fetch preference center data: $response")))
            }
        })
    }

    private suspend fun fetchVendors(): Answer<Unit, Exception> = suspendCancellableCoroutine { continuation ->
        oneTrust.fetchVendorsCmpApiData(object : OTCallback {
            override fun onSuccess(response: OTResponse) {
                continuation.resume(Success(Unit))
            }

            override fun onFailure(response: OTResponse) {
                continuation.resume(Error(Exception("OneTrust SDK failed to fetch vendor data: $response")))
            }
        })
    }

    /**
     * emit suspends, so it is launched on the io dispatcher and this function returns before the
     * event is delivered.
     */
    private fun triggerConsentPreferencesUpdated() {
        CoroutineScope(dispatchers.io).launch {
            _consentPreferencesUpdated.emit(Unit)
        }
    }
}

/*
 * Runs the consent repository against the consent SDK class, which starts from settings in the
 * app's assets and keeps decisions on the device. A later SDK object or repository therefore
 * answers from choices an earlier one saved. `sdkWhoseStart` overrides only the start call, to
 * fail or to never answer. `repository()` wires the real assets provider, a remote config with the
 * consent check enabled, Android dispatchers and the test's preferences store.
 */
package com.cytezo.dataconsent.data

import android.app.AlertDialog
import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.dataconsent.domain.DataConsentPreferenceCenterTracker
import com.cytezo.dataconsent.presentation.OneTrustPreferenceCenterWrapper
import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.domain.consent.DataConsentUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.network.noTracking
import com.cytezo.network.remoteConfigOf
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.coroutine.AndroidDispatchers
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The app's consent code against the consent-SDK stand-in (stubs/), which starts from the settings
 * in src/main/assets/otpublishers and keeps the consent on the device.
 */
@RunWith(RobolectricTestRunner::class)
class DataConsentRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The file name is random and JUnit creates a new instance for each test, so each test gets
     * its own preferences file.
     */
    private val dataStore = RmDataStore(
        PreferenceDataStoreFactory.create { File(context.filesDir, "dataConsent-${UUID.randomUUID()}.preferences_pb") },
    )
    private val remoteConfig = remoteConfigOf(RemoteConfig.DataConsentCheck(enabled = true))

    /** An SDK whose start hands its callback to [answer], which may answer it or not. */
    private fun sdkWhoseStart(answer: (OTCallback) -> Unit) = object : OTPublishersHeadlessSDK(context) {
        // Only start is overridden. The lambda decides whether `otCallback` is answered, and how.
        override fun startSDK(
            storageLocation: String, domainIdentifier: String, languageCode: String,
            otSdkParams: OTSdkParams?, loadOffline: Boolean, otCallback: OTCallback,
        ) = answer(otCallback)
    }

    /**
     * By default the unmodified SDK class is used.
     */
    private fun repository(sdk: OTPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)) =
        DataConsentRepository(sdk, DataConsentAssetsProvider(context), remoteConfig, AndroidDispatchers(), dataStore)

    @Test
    fun bannerChoicesAreSavedAndReadBackByTheNextStart() = runBlocking {
        val first = repository()
        // Before any start, consent reads NotInitialised.
        assertEquals(DataConsentUseCase.State.NotInitialised, first.trackingConsent.value)
        // No choice has been made yet, so the banner is due.
        assertEquals(Success(true), first.shouldShowBanner())
        // The partner count: the vendors of the settings' "iab" list.
        assertEquals(Success(5), first.initialise())

        // Accepting everything grants tracking and activates every purpose.
        first.acceptAll()
        assertEquals(DataConsentUseCase.State.Granted, first.trackingConsent.value)
        assertEquals(DataConsentPurpose.entries.toSet(), first.activePurposesFlow.value)

        // A new SDK object, as after a restart, answers from what was saved.
        val next = repository()
        // Reads Granted without calling initialise, so the value comes from what was saved.
        assertEquals(DataConsentUseCase.State.Granted, next.trackingConsent.value)
        // A saved decision means no banner.
        assertEquals(Success(false), next.shouldShowBanner())

        // Turns tracking to Denied and leaves only the StrictlyNecessary purpose active.
        next.strictlyNecessaryOnly()
        assertEquals(DataConsentUseCase.State.Denied, next.trackingConsent.value)
        assertEquals(setOf(DataConsentPurpose.StrictlyNecessary), next.activePurposesFlow.value)
        // A fresh SDK object reads group statuses from what was persisted.
        val saved = OTPublishersHeadlessSDK(context)
        // Group "1" reads 1, and groups "3" and "4" read 0.
        assertEquals(listOf(1, 0, 0), listOf("1", "3", "4").map(saved::getConsentStatusForGroupId))
    }

    @Test
    fun aFailedStartFallsBackOnTheSavedDecisionOnlyAfterAnEarlierStart() = runBlocking {
        // A start that fails straight away with a 503 response.
        val failing = sdkWhoseStart { it.onFailure(OTResponse(503, "unreachable")) }
        // With no earlier successful start, a failed start gives Error.
        assertTrue(repository(failing).shouldShowBanner() is Error)

        // A working start; the banner is still due because no choice was made.
        assertEquals(Success(true), repository().shouldShowBanner())
        // After that earlier start, the same failing SDK gives Success(true) instead of Error.
        assertEquals(Success(true), repository(failing).shouldShowBanner())
    }

    @Test
    fun aStartThatNeverAnswersFailsAfterTheTimeout() = runBlocking {
        // A start that never calls its callback.
        val silent = sdkWhoseStart { }
        // Outside runBlocking's scope, so a start that never ends fails the test instead of hanging it.
        val answer = CoroutineScope(Dispatchers.IO).async { repository(silent).shouldShowBanner() }

        // The wait lasts 15 seconds, and a null from timing out would also fail assertTrue. So the
        // test passes only if the repository gives up on its own, earlier, with Error.
        assertTrue(withTimeoutOrNull(15_000) { answer.await() } is Error)
    }

    @Test
    fun choicesConfirmedInThePreferenceCentreReachTheRepository() = runBlocking {
        // The repository and the preference-centre wrapper share this SDK object, so the
        // repository reads what the dialog saves.
        val sdk = OTPublishersHeadlessSDK(context)
        val repository = repository(sdk)
        // Starts the SDK through the repository; the result isn't checked here.
        repository.shouldShowBanner()
        val tracker = DataConsentPreferenceCenterTracker(
            noTracking,
            repository,
            AndroidDispatchers(),
        )
        // A set-up FragmentActivity, so the wrapper has a host for its dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        OneTrustPreferenceCenterWrapper(sdk, tracker, repository).showPreferenceCenter(activity)
        // The dialog the wrapper has just shown.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(dialog).clickOnItem(1) // Functional
        // Confirms the choices with the positive button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs queued main-looper work, so the confirmation reaches the repository before the
        // assertions.
        ShadowLooper.idleMainLooper()

        // Functional is added, and StrictlyNecessary stays active.
        assertEquals(setOf(DataConsentPurpose.StrictlyNecessary, DataConsentPurpose.Functional), repository.activePurposesFlow.value)
        // Tracking stays Denied, since no tracking choice was ticked.
        assertEquals(DataConsentUseCase.State.Denied, repository.trackingConsent.value)
        // A decision made in the preference centre also stops the banner.
        assertEquals(Success(false), repository.shouldShowBanner())
    }
}

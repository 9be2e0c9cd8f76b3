/*
 * Starts the Google Mobile Ads SDK at most once per instance and records its start and completion,
 * with elapsed time, through the error tracker. When any test device IDs are supplied, they are
 * applied as request configuration before initialize is called.
 */
package com.cytezo.ads.data

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.cytezo.ads.domain.AdsInitialiserUseCase
import com.cytezo.utility.logging.ErrorTracker
import java.util.concurrent.atomic.AtomicBoolean

private const val KEY_ADS_INITIALISATION_STATE = "ads_initialisation_state"

private const val ADS_STATE_STARTED = "started"
private const val ADS_STATE_COMPLETED = "completed"

internal class AdsRepository(
    private val application: Application,
    private val deviceIdProvider: DeviceIdProvider,
) : AdsInitialiserUseCase {
    /**
     * The getAndSet guard makes any second or concurrent call to initialise return before doing
     * any work.
     */
    private val initialised = AtomicBoolean(false)

    override fun initialise() {
        if (initialised.getAndSet(true)) return
        ErrorTracker.setCustomKey(KEY_ADS_INITIALISATION_STATE, ADS_STATE_STARTED)
        ErrorTracker.leaveBreadcrumb("ads_initialisation_started")
        val initialisationStartedAt = System.currentTimeMillis()

        // An empty list skips setRequestConfiguration entirely.
        deviceIdProvider.testDeviceIds
            .takeIf { it.isNotEmpty() }
            ?.let {
                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder()
                        .setTestDeviceIds(it)
                        .build(),
                )
            }
        MobileAds.initialize(application)
        // Covers the time until MobileAds.initialize returns; for example, started at 1000 and
        // returned at 1120 gives duration_ms=120.
        val durationMillis = System.currentTimeMillis() - initialisationStartedAt
        ErrorTracker.setCustomKey(KEY_ADS_INITIALISATION_STATE, ADS_STATE_COMPLETED)
        ErrorTracker.leaveBreadcrumb("ads_initialisation_completed duration_ms=$durationMillis")
    }
}

/*
 * Registers Koin singletons for analytics: the GoogleAnalytics instance, one Tracker made from it,
 * a repository wrapping that Tracker, and the use case. Koin resolves each get() by type, so every
 * consumer shares these single instances.
 */
package com.cytezo.android.modules.tracking.di.kotlin

import com.google.android.gms.analytics.GoogleAnalytics
import com.cytezo.android.application.InstallationInfo
import com.cytezo.android.modules.tracking.data.GoogleAnalyticsRepository
import com.cytezo.android.modules.tracking.domain.repository.TrackingRepository
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val trackingModule = module {
    single {
        GoogleAnalytics.getInstance(androidContext()).apply {
            // Queued hits are dispatched every 30 seconds instead of immediately.
            setLocalDispatchPeriod(30)
        }
    }

    single {
        get<GoogleAnalytics>().newTracker("UA-XXXXXXXX-X")
            .apply {
                // Every hit sent through this tracker carries the app version.
                setAppVersion(InstallationInfo.getAppVersion())
            }
    }

    // Bound to the interface, so anyone requesting TrackingRepository receives this
    // implementation.
    single<TrackingRepository> {
        GoogleAnalyticsRepository(get())
    }

    single {
        TrackEventUseCase(get(), get())
    }
}

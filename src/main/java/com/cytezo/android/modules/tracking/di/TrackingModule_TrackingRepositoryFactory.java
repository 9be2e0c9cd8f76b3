/*
 * Dagger Factory that produces a TrackingRepository by wrapping the Tracker from its provider
 * through TrackingModule.trackingRepository.
 */
package com.cytezo.android.modules.tracking.di;

import com.google.android.gms.analytics.Tracker;
import com.cytezo.android.modules.tracking.domain.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_TrackingRepositoryFactory implements Factory<TrackingRepository> {
    private final TrackingModule module;

    /**
     * Read only inside get, so the tracker is created or fetched when a repository is requested.
     */
    private final Provider<Tracker> trackerProvider;

    public TrackingModule_TrackingRepositoryFactory(TrackingModule module, Provider<Tracker> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public TrackingRepository get() {
        // Resolves the tracker first, then the module wraps it in a new GoogleAnalyticsRepository;
        // because this class caches nothing, every get yields a separate repository, each with
        // whatever tracker the provider returns.
        return Preconditions.checkNotNull(module.trackingRepository(trackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingModule_TrackingRepositoryFactory create(TrackingModule module, Provider<Tracker> trackerProvider) {
        return new TrackingModule_TrackingRepositoryFactory(module, trackerProvider);
    }

    /**
     * Direct variant for a known module and tracker; the result is still checked for null.
     */
    public static TrackingRepository proxyTrackingRepository(TrackingModule instance, Tracker tracker) {
        return Preconditions.checkNotNull(instance.trackingRepository(tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger Factory that turns the GoogleAnalytics from its provider into a Tracker through
 * TrackingModule.tracker.
 */
package com.cytezo.android.modules.tracking.di;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_TrackerFactory implements Factory<Tracker> {
    private final TrackingModule module;

    private final Provider<GoogleAnalytics> analyticsProvider;

    public TrackingModule_TrackerFactory(TrackingModule module, Provider<GoogleAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Tracker get() {
        // Each get calls module.tracker again, which creates a fresh Tracker with newTracker and
        // sets the app version; this class keeps no instance, so callers get one tracker per call.
        return Preconditions.checkNotNull(module.tracker(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingModule_TrackerFactory create(TrackingModule module, Provider<GoogleAnalytics> analyticsProvider) {
        return new TrackingModule_TrackerFactory(module, analyticsProvider);
    }

    /**
     * Same as get, but with an analytics object supplied directly instead of through the provider.
     */
    public static Tracker proxyTracker(TrackingModule instance, GoogleAnalytics analytics) {
        return Preconditions.checkNotNull(instance.tracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger Factory that hands out the GoogleAnalytics held by a TrackingModule and refuses a null
 * result.
 */
package com.cytezo.android.modules.tracking.di;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_AnalyticsFactory implements Factory<GoogleAnalytics> {
    private final TrackingModule module;

    public TrackingModule_AnalyticsFactory(TrackingModule module) {
        this.module = module;
    }

    @Override
    public GoogleAnalytics get() {
        // Every call returns the same object the module built in its constructor; checkNotNull
        // throws NullPointerException with this message if it is null.
        return Preconditions.checkNotNull(module.analytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingModule_AnalyticsFactory create(TrackingModule module) {
        return new TrackingModule_AnalyticsFactory(module);
    }

    /**
     * Static route for callers that already hold a module instance, with the same null check as
     * get.
     */
    public static GoogleAnalytics proxyAnalytics(TrackingModule instance) {
        return Preconditions.checkNotNull(instance.analytics(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds LocationSearchListTracker objects by pairing a TrackingUseCase from the held Provider
 * with a ScreenChannel given at call time. Callers reach it through
 * LocationSearchListTracker_Factory_Impl, because this class does not implement the Factory
 * interface itself.
 */
package com.cytezo.android.modules.propertysearch.data.track;

import com.cytezo.track.domain.entity.ScreenChannel;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import javax.inject.Provider;

public final class LocationSearchListTracker_Factory {
    private final Provider<TrackingUseCase> useCaseProvider;

    public LocationSearchListTracker_Factory(Provider<TrackingUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static LocationSearchListTracker_Factory create(
            Provider<TrackingUseCase> useCaseProvider) {
        return new LocationSearchListTracker_Factory(useCaseProvider);
    }

    public static LocationSearchListTracker newInstance(TrackingUseCase trackingUseCase,
            ScreenChannel screenChannel) {
        return new LocationSearchListTracker(trackingUseCase, screenChannel);
    }

    public LocationSearchListTracker get(ScreenChannel screenChannel) {
        // The provider is asked for a TrackingUseCase on every call, and each call builds a new
        // tracker.
        return newInstance(useCaseProvider.get(), screenChannel);
    }
}

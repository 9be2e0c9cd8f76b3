/*
 * Adapts LocationSearchListTracker_Factory to the LocationSearchListTracker.Factory interface by
 * forwarding each create(ScreenChannel) call to the delegate's get method.
 */
package com.cytezo.android.modules.propertysearch.data.track;

import com.cytezo.track.domain.entity.ScreenChannel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationSearchListTracker_Factory_Impl implements LocationSearchListTracker.Factory {
    private final LocationSearchListTracker_Factory delegateFactory;

    LocationSearchListTracker_Factory_Impl(LocationSearchListTracker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public LocationSearchListTracker create(ScreenChannel target) {
        return delegateFactory.get(target);
    }

    public static Provider<LocationSearchListTracker.Factory> create(
            LocationSearchListTracker_Factory delegateFactory) {
        // InstanceFactory wraps this one adapter, so every get() on the returned Provider yields
        // the same object.
        return InstanceFactory.create(new LocationSearchListTracker_Factory_Impl(delegateFactory));
    }
}

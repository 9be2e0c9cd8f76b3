/*
 * Dagger factory for TrackingViewHandler, which needs no dependencies: create always returns the
 * one factory from the nested holder, built on first use, while each get constructs a new handler.
 */
package com.cytezo.track.data;

import dagger.internal.Factory;

public final class TrackingViewHandler_Factory implements Factory<TrackingViewHandler> {
    @Override
    public TrackingViewHandler get() {
        return newInstance();
    }

    public static TrackingViewHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TrackingViewHandler newInstance() {
        return new TrackingViewHandler();
    }

    private static final class InstanceHolder {
        static final TrackingViewHandler_Factory INSTANCE = new TrackingViewHandler_Factory();
    }
}

/*
 * Supplies MarketingLogger objects through one shared factory that needs no inputs; get() and
 * newInstance() construct a new logger on each call.
 */
package com.cytezo.track.data;

import dagger.internal.Factory;

public final class MarketingLogger_Factory implements Factory<MarketingLogger> {
    @Override
    public MarketingLogger get() {
        return newInstance();
    }

    public static MarketingLogger_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MarketingLogger newInstance() {
        return new MarketingLogger();
    }

    /**
     * Nested holder delays creating the shared factory until create() first runs.
     */
    private static final class InstanceHolder {
        static final MarketingLogger_Factory INSTANCE = new MarketingLogger_Factory();
    }
}

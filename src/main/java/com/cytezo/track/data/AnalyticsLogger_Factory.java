/*
 * Dagger factory for AnalyticsLogger, which takes no dependencies: create always returns the one
 * factory from the nested holder, and each get builds a new logger.
 */
package com.cytezo.track.data;

import dagger.internal.Factory;

public final class AnalyticsLogger_Factory implements Factory<AnalyticsLogger> {
    @Override
    public AnalyticsLogger get() {
        return newInstance();
    }

    public static AnalyticsLogger_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AnalyticsLogger newInstance() {
        return new AnalyticsLogger();
    }

    private static final class InstanceHolder {
        static final AnalyticsLogger_Factory INSTANCE = new AnalyticsLogger_Factory();
    }
}

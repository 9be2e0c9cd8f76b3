/*
 * Supplies BrazeDataCollectionPolicy objects through one shared factory that needs no inputs;
 * get() and newInstance() both build a new policy on each call.
 */
package com.cytezo.track.data;

import dagger.internal.Factory;

public final class BrazeDataCollectionPolicy_Factory implements Factory<BrazeDataCollectionPolicy> {
    @Override
    public BrazeDataCollectionPolicy get() {
        return newInstance();
    }

    public static BrazeDataCollectionPolicy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BrazeDataCollectionPolicy newInstance() {
        return new BrazeDataCollectionPolicy();
    }

    /**
     * Holder class delays creating the shared factory until create() first touches it.
     */
    private static final class InstanceHolder {
        static final BrazeDataCollectionPolicy_Factory INSTANCE = new BrazeDataCollectionPolicy_Factory();
    }
}

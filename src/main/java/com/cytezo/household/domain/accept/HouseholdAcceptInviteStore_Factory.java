/*
 * Makes HouseholdAcceptInviteStore objects that need no dependencies; create always returns one
 * shared factory, while get builds a new store on every call.
 */
package com.cytezo.household.domain.accept;

import dagger.internal.Factory;

public final class HouseholdAcceptInviteStore_Factory implements Factory<HouseholdAcceptInviteStore> {

    /**
     * Holder idiom: INSTANCE is built lazily and thread-safely when the holder class is first
     * initialised.
     */
    private static final class InstanceHolder {
        static final HouseholdAcceptInviteStore_Factory INSTANCE = new HouseholdAcceptInviteStore_Factory();
    }

    @Override
    public HouseholdAcceptInviteStore get() {
        return newInstance();
    }

    public static HouseholdAcceptInviteStore_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HouseholdAcceptInviteStore newInstance() {
        return new HouseholdAcceptInviteStore();
    }
}

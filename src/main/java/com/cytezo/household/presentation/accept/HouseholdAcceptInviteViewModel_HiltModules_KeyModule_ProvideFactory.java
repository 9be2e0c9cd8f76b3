/*
 * Supplies the KeyModule flag to Dagger: create returns one shared factory, and get boxes the
 * always-true value from KeyModule.provide.
 */
package com.cytezo.household.presentation.accept;

import dagger.internal.Factory;

public final class HouseholdAcceptInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder idiom gives a single instance built lazily and thread-safely on first create call.
     */
    private static final class InstanceHolder {
        static final HouseholdAcceptInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseholdAcceptInviteViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE rather than allocating.
        return Boolean.valueOf(provide());
    }

    public static HouseholdAcceptInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return HouseholdAcceptInviteViewModel_HiltModules.KeyModule.provide();
    }
}

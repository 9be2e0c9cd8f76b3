/*
 * Builds HouseholdAcceptInviteViewModel for Dagger: create keeps a provider of
 * HouseholdAcceptInviteStore, and each get call pulls a store from it and passes it to
 * newInstance, so each view model is new while the store's sharing depends on the provider's
 * scope.
 */
package com.cytezo.household.presentation.accept;

import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HouseholdAcceptInviteViewModel_Factory implements Factory<HouseholdAcceptInviteViewModel> {
    private final Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider;

    private HouseholdAcceptInviteViewModel_Factory(Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider) {
        this.householdAcceptInviteStoreProvider = householdAcceptInviteStoreProvider;
    }

    @Override
    public HouseholdAcceptInviteViewModel get() {
        // Called each time a view model is needed, so the store is fetched fresh per view model
        // unless its provider is scoped.
        return newInstance(this.householdAcceptInviteStoreProvider.get());
    }

    public static HouseholdAcceptInviteViewModel_Factory create(Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider) {
        return new HouseholdAcceptInviteViewModel_Factory(householdAcceptInviteStoreProvider);
    }

    public static HouseholdAcceptInviteViewModel newInstance(HouseholdAcceptInviteStore householdAcceptInviteStore) {
        return new HouseholdAcceptInviteViewModel(householdAcceptInviteStore);
    }
}

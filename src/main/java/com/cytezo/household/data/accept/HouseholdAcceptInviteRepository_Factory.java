/*
 * Builds HouseholdAcceptInviteRepository objects for Dagger: create stores a client provider, and
 * each get call pulls a client from it and hands it to newInstance, so every call returns a new
 * repository.
 */
package com.cytezo.household.data.accept;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HouseholdAcceptInviteRepository_Factory implements Factory<HouseholdAcceptInviteRepository> {
    private final Provider<HouseholdAcceptInviteClient> clientProvider;

    private HouseholdAcceptInviteRepository_Factory(Provider<HouseholdAcceptInviteClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public HouseholdAcceptInviteRepository get() {
        // The client is fetched again on each call, so whether repositories share one client
        // depends on that provider's scope.
        return newInstance(this.clientProvider.get());
    }

    public static HouseholdAcceptInviteRepository_Factory create(Provider<HouseholdAcceptInviteClient> clientProvider) {
        return new HouseholdAcceptInviteRepository_Factory(clientProvider);
    }

    public static HouseholdAcceptInviteRepository newInstance(HouseholdAcceptInviteClient client) {
        return new HouseholdAcceptInviteRepository(client);
    }
}

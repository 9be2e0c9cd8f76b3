/*
 * Builds HouseholdJoinRepository objects for Dagger: create keeps a provider of
 * HouseholdJoinClient, and each get call asks it for a client and passes that to newInstance,
 * which returns a new repository each time.
 */
package com.cytezo.household.data.accept;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HouseholdJoinRepository_Factory implements Factory<HouseholdJoinRepository> {
    private final Provider<HouseholdJoinClient> clientProvider;

    private HouseholdJoinRepository_Factory(Provider<HouseholdJoinClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public HouseholdJoinRepository get() {
        return newInstance(this.clientProvider.get());
    }

    public static HouseholdJoinRepository_Factory create(Provider<HouseholdJoinClient> clientProvider) {
        return new HouseholdJoinRepository_Factory(clientProvider);
    }

    /**
     * Static so callers that already hold a client can build a repository without a provider.
     */
    public static HouseholdJoinRepository newInstance(HouseholdJoinClient client) {
        return new HouseholdJoinRepository(client);
    }
}

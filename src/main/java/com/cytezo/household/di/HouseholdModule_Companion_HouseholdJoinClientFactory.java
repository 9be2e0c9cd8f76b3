/*
 * Supplies a HouseholdJoinClient to Dagger: each get takes a Retrofit from the provider, asks the
 * module companion's householdJoinClient to build the client, and rejects a null result.
 */
package com.cytezo.household.di;

import com.cytezo.household.data.accept.HouseholdJoinClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class HouseholdModule_Companion_HouseholdJoinClientFactory implements Factory<HouseholdJoinClient> {
    private final Provider<Retrofit> retrofitProvider;

    private HouseholdModule_Companion_HouseholdJoinClientFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HouseholdJoinClient get() {
        return householdJoinClient(this.retrofitProvider.get());
    }

    public static HouseholdModule_Companion_HouseholdJoinClientFactory create(Provider<Retrofit> retrofitProvider) {
        return new HouseholdModule_Companion_HouseholdJoinClientFactory(retrofitProvider);
    }

    public static HouseholdJoinClient householdJoinClient(Retrofit retrofit) {
        // A null from the module method makes checkNotNullFromProvides throw, so callers never see
        // a null client.
        return (HouseholdJoinClient) Preconditions.checkNotNullFromProvides(HouseholdModule.Companion.householdJoinClient(retrofit));
    }
}

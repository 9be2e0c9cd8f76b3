/*
 * Supplies a HouseholdAcceptInviteClient to Dagger: get takes a Retrofit from the stored provider
 * and passes it to the companion's householdInviteClient, whose result is checked for null before
 * it is returned.
 */
package com.cytezo.household.di;

import com.cytezo.household.data.accept.HouseholdAcceptInviteClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class HouseholdModule_Companion_HouseholdInviteClientFactory implements Factory<HouseholdAcceptInviteClient> {
    private final Provider<Retrofit> retrofitProvider;

    private HouseholdModule_Companion_HouseholdInviteClientFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HouseholdAcceptInviteClient get() {
        return householdInviteClient(this.retrofitProvider.get());
    }

    public static HouseholdModule_Companion_HouseholdInviteClientFactory create(Provider<Retrofit> retrofitProvider) {
        return new HouseholdModule_Companion_HouseholdInviteClientFactory(retrofitProvider);
    }

    public static HouseholdAcceptInviteClient householdInviteClient(Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a missing client fails here instead of later where it is used.
        return (HouseholdAcceptInviteClient) Preconditions.checkNotNullFromProvides(HouseholdModule.Companion.householdInviteClient(retrofit));
    }
}

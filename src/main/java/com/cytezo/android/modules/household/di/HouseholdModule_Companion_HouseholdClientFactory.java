/*
 * Supplies HouseholdClient objects by passing a Retrofit instance from the stored provider to
 * HouseholdModule.Companion.householdClient. The constructor is private, so the factory comes only
 * from create, and each get call asks the provider for Retrofit again.
 */
package com.cytezo.android.modules.household.di;

import com.cytezo.android.modules.household.data.HouseholdClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class HouseholdModule_Companion_HouseholdClientFactory implements Factory<HouseholdClient> {
  private final Provider<Retrofit> retrofitProvider;

  private HouseholdModule_Companion_HouseholdClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HouseholdClient get() {
    return householdClient(retrofitProvider.get());
  }

  public static HouseholdModule_Companion_HouseholdClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HouseholdModule_Companion_HouseholdClientFactory(retrofitProvider);
  }

  /**
   * Delegates to the companion method and passes its result through
   * Preconditions.checkNotNullFromProvides, so a null client fails right here instead of at a
   * later use site.
   */
  public static HouseholdClient householdClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HouseholdModule.Companion.householdClient(retrofit));
  }
}

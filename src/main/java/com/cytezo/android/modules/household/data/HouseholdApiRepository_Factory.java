/*
 * Builds HouseholdApiRepository objects from a HouseholdClient and a HouseholdMapper supplied by
 * two providers. The factory is obtained through create, each get call queries both providers and
 * passes the results to newInstance, and newInstance can also be called directly when both
 * dependencies are already at hand.
 */
package com.cytezo.android.modules.household.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HouseholdApiRepository_Factory implements Factory<HouseholdApiRepository> {
  private final Provider<HouseholdClient> clientProvider;

  private final Provider<HouseholdMapper> mapperProvider;

  private HouseholdApiRepository_Factory(Provider<HouseholdClient> clientProvider,
      Provider<HouseholdMapper> mapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HouseholdApiRepository get() {
    // Java evaluates arguments left to right, so the client provider is queried before the mapper
    // provider.
    return newInstance(clientProvider.get(), mapperProvider.get());
  }

  public static HouseholdApiRepository_Factory create(Provider<HouseholdClient> clientProvider,
      Provider<HouseholdMapper> mapperProvider) {
    return new HouseholdApiRepository_Factory(clientProvider, mapperProvider);
  }

  public static HouseholdApiRepository newInstance(HouseholdClient client,
      HouseholdMapper mapper) {
    return new HouseholdApiRepository(client, mapper);
  }
}

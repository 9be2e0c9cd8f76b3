/*
 * Builds SoldFiltersLocalRepository objects for Dagger from an RmDataStore and a
 * SoldFiltersDataMapper. Each get call resolves both providers and passes them to newInstance,
 * which gives them to the constructor in that order.
 */
package com.cytezo.filter.filter.data.sold;

import com.cytezo.utility.android.RmDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoldFiltersLocalRepository_Factory implements Factory<SoldFiltersLocalRepository> {
  private final Provider<RmDataStore> dataStoreProvider;

  private final Provider<SoldFiltersDataMapper> mapperProvider;

  private SoldFiltersLocalRepository_Factory(Provider<RmDataStore> dataStoreProvider,
      Provider<SoldFiltersDataMapper> mapperProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SoldFiltersLocalRepository get() {
    // Both providers are read anew on each call, so repeated calls yield distinct repositories.
    return newInstance(dataStoreProvider.get(), mapperProvider.get());
  }

  public static SoldFiltersLocalRepository_Factory create(
      Provider<RmDataStore> dataStoreProvider, Provider<SoldFiltersDataMapper> mapperProvider) {
    return new SoldFiltersLocalRepository_Factory(dataStoreProvider, mapperProvider);
  }

  public static SoldFiltersLocalRepository newInstance(RmDataStore dataStore,
      SoldFiltersDataMapper mapper) {
    return new SoldFiltersLocalRepository(dataStore, mapper);
  }
}

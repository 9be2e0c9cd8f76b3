/*
 * Builds PropertySearchFiltersRepository objects for Dagger from a rent filters data store, a buy
 * filters data store and remote config. create keeps the three providers. Each get call resolves
 * them afresh and passes them by position to newInstance, which forwards them to the constructor.
 */
package com.cytezo.filter.filter.data;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.android.RmDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertySearchFiltersRepository_Factory implements Factory<PropertySearchFiltersRepository> {
  /**
   * Rent and buy stores share the RmDataStore type, so parameter order in create, the constructor
   * and newInstance is the only thing that keeps them apart.
   */
  private final Provider<RmDataStore> rentFiltersDataStoreProvider;

  private final Provider<RmDataStore> buyFiltersDataStoreProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private PropertySearchFiltersRepository_Factory(
      Provider<RmDataStore> rentFiltersDataStoreProvider,
      Provider<RmDataStore> buyFiltersDataStoreProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.rentFiltersDataStoreProvider = rentFiltersDataStoreProvider;
    this.buyFiltersDataStoreProvider = buyFiltersDataStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PropertySearchFiltersRepository get() {
    // Arguments are evaluated left to right: the rent store, then the buy store, then remote
    // config. A new repository results each time.
    return newInstance(rentFiltersDataStoreProvider.get(), buyFiltersDataStoreProvider.get(), remoteConfigProvider.get());
  }

  public static PropertySearchFiltersRepository_Factory create(
      Provider<RmDataStore> rentFiltersDataStoreProvider,
      Provider<RmDataStore> buyFiltersDataStoreProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new PropertySearchFiltersRepository_Factory(rentFiltersDataStoreProvider, buyFiltersDataStoreProvider, remoteConfigProvider);
  }

  public static PropertySearchFiltersRepository newInstance(RmDataStore rentFiltersDataStore,
      RmDataStore buyFiltersDataStore, RemoteConfigUseCase remoteConfig) {
    return new PropertySearchFiltersRepository(rentFiltersDataStore, buyFiltersDataStore, remoteConfig);
  }
}

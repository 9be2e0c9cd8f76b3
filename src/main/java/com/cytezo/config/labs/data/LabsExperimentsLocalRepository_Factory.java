/*
 * Creates LabsExperimentsLocalRepository objects backed by an RmDataStore obtained from the stored
 * provider.
 */
package com.cytezo.config.labs.data;

import com.cytezo.utility.android.RmDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LabsExperimentsLocalRepository_Factory implements Factory<LabsExperimentsLocalRepository> {
  private final Provider<RmDataStore> dataStoreProvider;

  private LabsExperimentsLocalRepository_Factory(Provider<RmDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LabsExperimentsLocalRepository get() {
    // The store is requested on each call; every returned repository is a new object, while
    // whether they share one store depends on the provider's scoping.
    return newInstance(dataStoreProvider.get());
  }

  public static LabsExperimentsLocalRepository_Factory create(
      Provider<RmDataStore> dataStoreProvider) {
    return new LabsExperimentsLocalRepository_Factory(dataStoreProvider);
  }

  public static LabsExperimentsLocalRepository newInstance(RmDataStore dataStore) {
    return new LabsExperimentsLocalRepository(dataStore);
  }
}

/*
 * Builds ActivityCentrePreferencesRepository instances from a data store provider and a coroutine
 * dispatchers provider. create stores the two providers, and each get call pulls a value from both
 * and passes them to newInstance, which calls the constructor. newInstance can be used directly
 * when both arguments are already at hand.
 */
package com.cytezo.useractivity.data;

import com.cytezo.utility.android.RmDataStore;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityCentrePreferencesRepository_Factory implements Factory<ActivityCentrePreferencesRepository> {
  private final Provider<RmDataStore> dataStoreProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ActivityCentrePreferencesRepository_Factory(Provider<RmDataStore> dataStoreProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ActivityCentrePreferencesRepository get() {
    // Provider values are read on every call, so whether instances are reused across calls depends
    // on how each provider is scoped.
    return newInstance(dataStoreProvider.get(), dispatchersProvider.get());
  }

  public static ActivityCentrePreferencesRepository_Factory create(
      Provider<RmDataStore> dataStoreProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ActivityCentrePreferencesRepository_Factory(dataStoreProvider, dispatchersProvider);
  }

  public static ActivityCentrePreferencesRepository newInstance(RmDataStore dataStore,
      CoroutineDispatchers dispatchers) {
    return new ActivityCentrePreferencesRepository(dataStore, dispatchers);
  }
}

/*
 * Builds a NonEnquiredSavedPropertiesRepository from a SavedPropertiesClient and a
 * CoroutineDispatchers, both held as Providers. The private constructor stores them and create is
 * the outside entry point. get() resolves the client and then the dispatchers, and passes them to
 * newInstance, which calls the repository constructor.
 */
package com.cytezo.android.modules.savedproperty.data;

import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Takes no scoping decision itself. Each get() returns a new repository, so any single shared
 * instance would have to come from whatever wraps this factory.
 */
public final class NonEnquiredSavedPropertiesRepository_Factory implements Factory<NonEnquiredSavedPropertiesRepository> {
  private final Provider<SavedPropertiesClient> clientProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private NonEnquiredSavedPropertiesRepository_Factory(Provider<SavedPropertiesClient> clientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NonEnquiredSavedPropertiesRepository get() {
    // The client is resolved before the dispatchers; an exception from the client provider leaves
    // the dispatchers provider uncalled.
    return newInstance(clientProvider.get(), dispatchersProvider.get());
  }

  public static NonEnquiredSavedPropertiesRepository_Factory create(
      Provider<SavedPropertiesClient> clientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new NonEnquiredSavedPropertiesRepository_Factory(clientProvider, dispatchersProvider);
  }

  public static NonEnquiredSavedPropertiesRepository newInstance(SavedPropertiesClient client,
      CoroutineDispatchers dispatchers) {
    return new NonEnquiredSavedPropertiesRepository(client, dispatchers);
  }
}

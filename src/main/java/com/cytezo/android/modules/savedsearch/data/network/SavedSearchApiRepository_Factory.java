/*
 * Supplies SavedSearchApiRepository objects, each wrapping a SavedSearchClient taken from the
 * provider stored by create. get delegates construction to newInstance and returns a new
 * repository per call.
 */
package com.cytezo.android.modules.savedsearch.data.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchApiRepository_Factory implements Factory<SavedSearchApiRepository> {
  private final Provider<SavedSearchClient> clientProvider;

  private SavedSearchApiRepository_Factory(Provider<SavedSearchClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SavedSearchApiRepository get() {
    // The client is requested from its provider at this point, not when the factory is created.
    return newInstance(clientProvider.get());
  }

  public static SavedSearchApiRepository_Factory create(
      Provider<SavedSearchClient> clientProvider) {
    return new SavedSearchApiRepository_Factory(clientProvider);
  }

  public static SavedSearchApiRepository newInstance(SavedSearchClient client) {
    return new SavedSearchApiRepository(client);
  }
}

/*
 * Creates the SavedSearchClient by passing an ApiServiceFactory, taken from a Provider, to the
 * SavedSearchModule's savedSearchClient method. The client it yields is what the network
 * repository factory consumes as its own dependency.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.savedsearch.data.network.SavedSearchClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_SavedSearchClientFactory implements Factory<SavedSearchClient> {
  private final SavedSearchModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public SavedSearchModule_SavedSearchClientFactory(SavedSearchModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public SavedSearchClient get() {
    // No caching happens here, so each get() asks the Provider for an ApiServiceFactory and calls
    // savedSearchClient again.
    return proxySavedSearchClient(module, apiServiceFactoryProvider.get());
  }

  public static SavedSearchModule_SavedSearchClientFactory create(SavedSearchModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new SavedSearchModule_SavedSearchClientFactory(module, apiServiceFactoryProvider);
  }

  public static SavedSearchClient proxySavedSearchClient(SavedSearchModule instance,
      ApiServiceFactory apiServiceFactory) {
    // A null client from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.savedSearchClient(apiServiceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a SoldByMeLogClient from the same ApiServiceFactory input that
 * PropertySearchModule_SoldByMeClientFactory uses, but calls
 * PropertySearchModule.soldByMeLogClient instead. The factory is fetched from its provider each
 * time get() runs, and the client it yields is the input type of
 * PropertySearchModule_SoldByMeLogRepositoryFactory.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeLogClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_SoldByMeLogClientFactory implements Factory<SoldByMeLogClient> {
  private final PropertySearchModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public PropertySearchModule_SoldByMeLogClientFactory(PropertySearchModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public SoldByMeLogClient get() {
    return proxySoldByMeLogClient(module, apiServiceFactoryProvider.get());
  }

  public static PropertySearchModule_SoldByMeLogClientFactory create(PropertySearchModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new PropertySearchModule_SoldByMeLogClientFactory(module, apiServiceFactoryProvider);
  }

  public static SoldByMeLogClient proxySoldByMeLogClient(PropertySearchModule instance,
      ApiServiceFactory apiServiceFactory) {
    // A null from soldByMeLogClient becomes a NullPointerException with the message below, so
    // callers of get() always receive a client or an exception.
    return Preconditions.checkNotNull(instance.soldByMeLogClient(apiServiceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a SoldByMeClient by passing an ApiServiceFactory, taken from its provider on each get(),
 * to PropertySearchModule.soldByMeClient. The produced type is the input type of
 * PropertySearchModule_SoldByMeRepositoryFactory, so together the two lead from an
 * ApiServiceFactory to a SoldByMeRepository.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_SoldByMeClientFactory implements Factory<SoldByMeClient> {
  private final PropertySearchModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public PropertySearchModule_SoldByMeClientFactory(PropertySearchModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public SoldByMeClient get() {
    return proxySoldByMeClient(module, apiServiceFactoryProvider.get());
  }

  public static PropertySearchModule_SoldByMeClientFactory create(PropertySearchModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new PropertySearchModule_SoldByMeClientFactory(module, apiServiceFactoryProvider);
  }

  public static SoldByMeClient proxySoldByMeClient(PropertySearchModule instance,
      ApiServiceFactory apiServiceFactory) {
    // checkNotNull throws NullPointerException with the message below instead of returning a null
    // client.
    return Preconditions.checkNotNull(instance.soldByMeClient(apiServiceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

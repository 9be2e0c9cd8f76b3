/*
 * Supplies LocationSearchClient for Dagger by calling
 * LocationSearchModule.createLocationSearchClient with an ApiServiceFactory taken from its
 * provider. The module method must not return null: Preconditions.checkNotNull turns a null into a
 * NullPointerException with the given message. create wraps a module and a provider into a
 * factory, while the static proxy method makes the same checked call with an ApiServiceFactory
 * already in hand.
 */
package com.cytezo.android.modules.locationsearch.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.locationsearch.data.LocationSearchClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSearchModule_CreateLocationSearchClientFactory
    implements Factory<LocationSearchClient> {
  private final LocationSearchModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public LocationSearchModule_CreateLocationSearchClientFactory(
      LocationSearchModule module, Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public LocationSearchClient get() {
    // Nothing is cached, so each get() fetches an ApiServiceFactory from the provider and calls
    // the module again.
    return Preconditions.checkNotNull(
        module.createLocationSearchClient(apiServiceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationSearchModule_CreateLocationSearchClientFactory create(
      LocationSearchModule module, Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new LocationSearchModule_CreateLocationSearchClientFactory(
        module, apiServiceFactoryProvider);
  }

  public static LocationSearchClient proxyCreateLocationSearchClient(
      LocationSearchModule instance, ApiServiceFactory apiServiceFactory) {
    return Preconditions.checkNotNull(
        instance.createLocationSearchClient(apiServiceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

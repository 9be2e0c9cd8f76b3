/*
 * Supplies PropertyListingsClient instances by resolving an ApiServiceFactory and passing it to
 * PropertySearchModule.propertyListingsClient. get() and direct callers both reach the module
 * through the static proxy method, so the same null check covers every path that creates a client
 * here.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_PropertyListingsClientFactory
    implements Factory<PropertyListingsClient> {
  private final PropertySearchModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public PropertySearchModule_PropertyListingsClientFactory(PropertySearchModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public PropertyListingsClient get() {
    // The ApiServiceFactory is fetched from its provider on each call, and no client is cached by
    // this class.
    return proxyPropertyListingsClient(module, apiServiceFactoryProvider.get());
  }

  public static PropertySearchModule_PropertyListingsClientFactory create(
      PropertySearchModule module, Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new PropertySearchModule_PropertyListingsClientFactory(module, apiServiceFactoryProvider);
  }

  public static PropertyListingsClient proxyPropertyListingsClient(PropertySearchModule instance,
      ApiServiceFactory apiServiceFactory) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of injecting a null client.
    return Preconditions.checkNotNull(instance.propertyListingsClient(apiServiceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

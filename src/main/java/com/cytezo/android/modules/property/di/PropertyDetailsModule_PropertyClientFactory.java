/*
 * Dagger factory that produces a PropertyClient by passing the ApiServiceFactory from its provider
 * to PropertyDetailsModule.propertyClient. get resolves the provider on each call and rejects a
 * null client. proxyPropertyClient does the same with a value the caller supplies.
 */
package com.cytezo.android.modules.property.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.property.data.PropertyClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyDetailsModule_PropertyClientFactory implements Factory<PropertyClient> {
  private final PropertyDetailsModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public PropertyDetailsModule_PropertyClientFactory(
      PropertyDetailsModule module, Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public PropertyClient get() {
    // The ApiServiceFactory is fetched only when a client is requested. The module's result is
    // returned only if it is non-null; otherwise a NullPointerException is thrown.
    return Preconditions.checkNotNull(
        module.propertyClient(apiServiceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PropertyDetailsModule_PropertyClientFactory create(
      PropertyDetailsModule module, Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new PropertyDetailsModule_PropertyClientFactory(module, apiServiceFactoryProvider);
  }

  public static PropertyClient proxyPropertyClient(
      PropertyDetailsModule instance, ApiServiceFactory apiServiceFactory) {
    return Preconditions.checkNotNull(
        instance.propertyClient(apiServiceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that obtains an AddressClient by passing an ApiServiceFactory to
 * AddressModule.addressClient. get() resolves the provider on each call, while proxyAddressClient
 * does the same for a caller that already holds both objects. Both paths reject a null result.
 */
package com.cytezo.android.modules.address.di;

import com.cytezo.android.modules.address.data.network.AddressClient;
import com.cytezo.android.modules.client.ApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressModule_AddressClientFactory implements Factory<AddressClient> {
  private final AddressModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public AddressModule_AddressClientFactory(AddressModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public AddressClient get() {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(module.addressClient(apiServiceFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressModule_AddressClientFactory create(AddressModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new AddressModule_AddressClientFactory(module, apiServiceFactoryProvider);
  }

  /**
   * Bypasses providers; the module instance and its dependency are supplied directly.
   */
  public static AddressClient proxyAddressClient(AddressModule instance,
      ApiServiceFactory apiServiceFactory) {
    return Preconditions.checkNotNull(instance.addressClient(apiServiceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a HidePropertyClient for injection by asking the ApiServiceFactory provider for a factory
 * on each get and passing it to the module's hidePropertyClient method. Both paths reject a null
 * result.
 */
package com.cytezo.android.modules.hideproperty.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.hideproperty.data.network.HidePropertyClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HidePropertyModule_HidePropertyClientFactory implements Factory<HidePropertyClient> {
  private final HidePropertyModule module;

  private final Provider<ApiServiceFactory> factoryProvider;

  public HidePropertyModule_HidePropertyClientFactory(
      HidePropertyModule module, Provider<ApiServiceFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HidePropertyClient get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null client.
    return Preconditions.checkNotNull(
        module.hidePropertyClient(factoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HidePropertyModule_HidePropertyClientFactory create(
      HidePropertyModule module, Provider<ApiServiceFactory> factoryProvider) {
    return new HidePropertyModule_HidePropertyClientFactory(module, factoryProvider);
  }

  /**
   * Static path for callers that already hold a module instance and a factory: it skips the
   * Provider and applies the same null check.
   */
  public static HidePropertyClient proxyHidePropertyClient(
      HidePropertyModule instance, ApiServiceFactory factory) {
    return Preconditions.checkNotNull(
        instance.hidePropertyClient(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

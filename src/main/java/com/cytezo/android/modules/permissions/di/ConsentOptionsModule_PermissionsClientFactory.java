/*
 * Dagger factory that creates the consent-options client from an API service factory through the
 * module's permissions-client method. get reads the service factory from its provider on each
 * call, and the static proxy takes one directly; both throw a NullPointerException with a fixed
 * message if the module returns null.
 */
package com.cytezo.android.modules.permissions.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.permissions.domain.repository.ConsentOptionsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentOptionsModule_PermissionsClientFactory implements Factory<ConsentOptionsClient> {
  private final ConsentOptionsModule module;

  private final Provider<ApiServiceFactory> factoryProvider;

  public ConsentOptionsModule_PermissionsClientFactory(ConsentOptionsModule module,
      Provider<ApiServiceFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ConsentOptionsClient get() {
    return Preconditions.checkNotNull(module.permissionsClient(factoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConsentOptionsModule_PermissionsClientFactory create(ConsentOptionsModule module,
      Provider<ApiServiceFactory> factoryProvider) {
    return new ConsentOptionsModule_PermissionsClientFactory(module, factoryProvider);
  }

  /**
   * For callers that already hold a service factory, so no provider lookup happens.
   */
  public static ConsentOptionsClient proxyPermissionsClient(ConsentOptionsModule instance,
      ApiServiceFactory factory) {
    return Preconditions.checkNotNull(instance.permissionsClient(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

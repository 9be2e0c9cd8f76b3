/*
 * Builds a ChangePasswordClient for Dagger from an ApiServiceFactory via
 * UserModule.changePasswordClient. The constructor and create() only store the module and the
 * provider, so no ApiServiceFactory is requested until get() is called. get() then resolves it and
 * delegates to proxyChangePasswordClient.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.user.data.network.ChangePasswordClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ChangePasswordClientFactory implements Factory<ChangePasswordClient> {
  private final UserModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public UserModule_ChangePasswordClientFactory(UserModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  /**
   * Each call requests an ApiServiceFactory from the provider and calls the module again. Any
   * reuse of instances comes from the provider or the module, not from this class.
   */
  @Override
  public ChangePasswordClient get() {
    return proxyChangePasswordClient(module, apiServiceFactoryProvider.get());
  }

  public static UserModule_ChangePasswordClientFactory create(UserModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new UserModule_ChangePasswordClientFactory(module, apiServiceFactoryProvider);
  }

  public static ChangePasswordClient proxyChangePasswordClient(UserModule instance,
      ApiServiceFactory apiServiceFactory) {
    return Preconditions.checkNotNull(instance.changePasswordClient(apiServiceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

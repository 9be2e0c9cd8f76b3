/*
 * Supplies a ForgotPasswordClient built by UserModule.forgottenPasswordClient from an
 * ApiServiceFactory. Only the module and the provider are stored. The ApiServiceFactory is fetched
 * each time get() runs, and the static proxy turns a null result into a NullPointerException.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.user.data.network.ForgotPasswordClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ForgottenPasswordClientFactory implements Factory<ForgotPasswordClient> {
  private final UserModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public UserModule_ForgottenPasswordClientFactory(UserModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  /**
   * Nothing is kept between calls, so repeated calls resolve the provider and invoke the module
   * method each time.
   */
  @Override
  public ForgotPasswordClient get() {
    return proxyForgottenPasswordClient(module, apiServiceFactoryProvider.get());
  }

  public static UserModule_ForgottenPasswordClientFactory create(UserModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new UserModule_ForgottenPasswordClientFactory(module, apiServiceFactoryProvider);
  }

  /**
   * Returns the same ForgotPasswordClient type that the forgotten-password repository factory
   * takes as input.
   */
  public static ForgotPasswordClient proxyForgottenPasswordClient(UserModule instance,
      ApiServiceFactory apiServiceFactory) {
    return Preconditions.checkNotNull(instance.forgottenPasswordClient(apiServiceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an AccountClient to Dagger by asking UserModule to build one from an ApiServiceFactory.
 * The ApiServiceFactory is looked up only when get() runs. create() and the constructor only store
 * the module and the provider. get() resolves the provider and hands off to the static
 * proxyAccountClient, which rejects a null result.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.user.data.network.AccountClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_AccountClientFactory implements Factory<AccountClient> {
  private final UserModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public UserModule_AccountClientFactory(UserModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public AccountClient get() {
    return proxyAccountClient(module, apiServiceFactoryProvider.get());
  }

  public static UserModule_AccountClientFactory create(UserModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new UserModule_AccountClientFactory(module, apiServiceFactoryProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so callers of
   * get() never receive null.
   */
  public static AccountClient proxyAccountClient(UserModule instance,
      ApiServiceFactory apiServiceFactory) {
    return Preconditions.checkNotNull(instance.accountClient(apiServiceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies AuthHeaderInterceptor instances to Dagger. The three providers are only stored until
 * get() runs, then each is asked for one value and the values pass to newInstance, which calls the
 * constructor in the order token store, clear-data use case, dispatchers. The static create wraps
 * providers into a factory, while newInstance builds the interceptor directly when the three
 * values are already at hand.
 */
package com.cytezo.android.modules.client;

import com.cytezo.android.modules.user.domain.usecase.ClearDataUseCase;
import com.cytezo.domain.auth.TokenStore;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthHeaderInterceptor_Factory implements Factory<AuthHeaderInterceptor> {
  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<ClearDataUseCase> clearDataProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AuthHeaderInterceptor_Factory(Provider<TokenStore> tokenStoreProvider,
      Provider<ClearDataUseCase> clearDataProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.clearDataProvider = clearDataProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    // Providers are read only here and once per get(), not in the constructor, so each dependency
    // is obtained at the moment an interceptor is requested.
    return newInstance(tokenStoreProvider.get(), clearDataProvider.get(), dispatchersProvider.get());
  }

  public static AuthHeaderInterceptor_Factory create(Provider<TokenStore> tokenStoreProvider,
      Provider<ClearDataUseCase> clearDataProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthHeaderInterceptor_Factory(tokenStoreProvider, clearDataProvider, dispatchersProvider);
  }

  public static AuthHeaderInterceptor newInstance(TokenStore tokenStore,
      ClearDataUseCase clearData, CoroutineDispatchers dispatchers) {
    return new AuthHeaderInterceptor(tokenStore, clearData, dispatchers);
  }
}

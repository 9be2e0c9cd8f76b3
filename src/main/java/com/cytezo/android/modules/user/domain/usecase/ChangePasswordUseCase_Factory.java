/*
 * Supplies ChangePasswordUseCase instances built from a ChangePasswordRepository and a TokenStore.
 * create holds both providers, and each get() resolves them and constructs a new use case.
 */
package com.cytezo.android.modules.user.domain.usecase;

import com.cytezo.android.modules.user.domain.repository.ChangePasswordRepository;
import com.cytezo.domain.auth.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  /**
   * Despite its name, this provider yields the ChangePasswordRepository, which becomes the use
   * case's first constructor argument.
   */
  private final Provider<ChangePasswordRepository> serviceProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private ChangePasswordUseCase_Factory(Provider<ChangePasswordRepository> serviceProvider,
      Provider<TokenStore> tokenStoreProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // The repository and token store are fetched fresh from their providers on each call, in
    // constructor order.
    return newInstance(serviceProvider.get(), tokenStoreProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<ChangePasswordRepository> serviceProvider,
      Provider<TokenStore> tokenStoreProvider) {
    return new ChangePasswordUseCase_Factory(serviceProvider, tokenStoreProvider);
  }

  /**
   * Builds the use case from a repository and token store already in hand.
   */
  public static ChangePasswordUseCase newInstance(ChangePasswordRepository service,
      TokenStore tokenStore) {
    return new ChangePasswordUseCase(service, tokenStore);
  }
}

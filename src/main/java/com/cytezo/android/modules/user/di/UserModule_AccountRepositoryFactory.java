/*
 * Supplies an AccountRepository by passing an AccountClient to UserModule.accountRepository. The
 * client is fetched from its provider on each get(). Nothing is kept between calls, so each get()
 * resolves the client provider and calls the module method again.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.user.data.network.AccountClient;
import com.cytezo.android.modules.user.domain.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_AccountRepositoryFactory implements Factory<AccountRepository> {
  private final UserModule module;

  private final Provider<AccountClient> clientProvider;

  public UserModule_AccountRepositoryFactory(UserModule module,
      Provider<AccountClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountRepository get() {
    return proxyAccountRepository(module, clientProvider.get());
  }

  public static UserModule_AccountRepositoryFactory create(UserModule module,
      Provider<AccountClient> clientProvider) {
    return new UserModule_AccountRepositoryFactory(module, clientProvider);
  }

  /**
   * Static, so code holding a ready AccountClient can reach the module method without a provider.
   * A null from the module becomes a NullPointerException.
   */
  public static AccountRepository proxyAccountRepository(UserModule instance,
      AccountClient client) {
    return Preconditions.checkNotNull(instance.accountRepository(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides the CreateAccountUseCase by feeding four dependencies into UserModule.createAccount: an
 * AccountRepository, a TokenStore, a UserRepository and a ConsumerDetailsRepository. The
 * constructor and create() only keep the providers. get() resolves all four, in that order, and
 * passes them to the static proxyCreateAccount, which calls the module and rejects null. Nothing
 * is stored between calls, so every get() resolves the four providers anew and calls the module
 * method again.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.auth.domain.TokenStore;
import com.cytezo.android.modules.user.domain.repository.AccountRepository;
import com.cytezo.android.modules.user.domain.repository.ConsumerDetailsRepository;
import com.cytezo.android.modules.user.domain.repository.UserRepository;
import com.cytezo.android.modules.user.domain.usecase.CreateAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_CreateAccountFactory implements Factory<CreateAccountUseCase> {
  private final UserModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  /**
   * This UserRepository is the user module's own domain type. It is distinct from the email
   * module's UserRepository that the MigrateUserService factory uses.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider;

  public UserModule_CreateAccountFactory(UserModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.consumerDetailsRepositoryProvider = consumerDetailsRepositoryProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // Argument order must match proxyCreateAccount's parameter order. The providers are resolved
    // left to right, so if an earlier provider throws, the later ones are never asked.
    return proxyCreateAccount(module, accountRepositoryProvider.get(), tokenStoreProvider.get(), userRepositoryProvider.get(), consumerDetailsRepositoryProvider.get());
  }

  public static UserModule_CreateAccountFactory create(UserModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider) {
    return new UserModule_CreateAccountFactory(module, accountRepositoryProvider, tokenStoreProvider, userRepositoryProvider, consumerDetailsRepositoryProvider);
  }

  /**
   * Passes its four arguments to UserModule.createAccount in the same order.
   */
  public static CreateAccountUseCase proxyCreateAccount(UserModule instance,
      AccountRepository accountRepository, TokenStore tokenStore, UserRepository userRepository,
      ConsumerDetailsRepository consumerDetailsRepository) {
    return Preconditions.checkNotNull(instance.createAccount(accountRepository, tokenStore, userRepository, consumerDetailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

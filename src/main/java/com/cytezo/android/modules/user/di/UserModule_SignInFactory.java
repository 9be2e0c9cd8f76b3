/*
 * Supplies SignInUseCase instances to UserModule.signIn from four collaborators it resolves from
 * their providers: an account repository, a user repository, a token store and a consumer details
 * repository. create wires the factory from providers, get resolves them each time it is called,
 * and proxySignIn skips the providers and forwards objects that are already built. Both paths
 * reject a null result from the module.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.auth.domain.TokenStore;
import com.cytezo.android.modules.user.domain.repository.AccountRepository;
import com.cytezo.android.modules.user.domain.repository.ConsumerDetailsRepository;
import com.cytezo.android.modules.user.domain.repository.UserRepository;
import com.cytezo.android.modules.user.domain.usecase.SignInUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_SignInFactory implements Factory<SignInUseCase> {
  private final UserModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider;

  /**
   * Holds the providers unresolved, so building the factory creates none of the four dependencies;
   * that happens only inside get().
   */
  public UserModule_SignInFactory(UserModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TokenStore> tokenStoreProvider,
      Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.consumerDetailsRepositoryProvider = consumerDetailsRepositoryProvider;
  }

  @Override
  public SignInUseCase get() {
    // The providers are asked in the order account, user, token store, consumer details, which is
    // also the parameter order signIn takes. Swapping two arguments of different types would not
    // compile, and a null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.signIn(accountRepositoryProvider.get(), userRepositoryProvider.get(), tokenStoreProvider.get(), consumerDetailsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_SignInFactory create(UserModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TokenStore> tokenStoreProvider,
      Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider) {
    return new UserModule_SignInFactory(module, accountRepositoryProvider, userRepositoryProvider, tokenStoreProvider, consumerDetailsRepositoryProvider);
  }

  public static SignInUseCase proxySignIn(UserModule instance,
      AccountRepository accountRepository, UserRepository userRepository, TokenStore tokenStore,
      ConsumerDetailsRepository consumerDetailsRepository) {
    return Preconditions.checkNotNull(instance.signIn(accountRepository, userRepository, tokenStore, consumerDetailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

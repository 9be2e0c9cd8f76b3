/*
 * Assembles a ChangePasswordUseCase from a ChangePasswordRepository and a TokenStore by calling
 * UserModule.changePasswordUseCase. Both dependencies are held as providers and resolved only when
 * get() runs. The repository is resolved first and the token store second, because Java evaluates
 * arguments left to right. The static proxy makes the module call and turns a null result into a
 * NullPointerException.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.auth.domain.TokenStore;
import com.cytezo.android.modules.user.domain.repository.ChangePasswordRepository;
import com.cytezo.android.modules.user.domain.usecase.ChangePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ChangePasswordUseCaseFactory implements Factory<ChangePasswordUseCase> {
  private final UserModule module;

  private final Provider<ChangePasswordRepository> repositoryProvider;

  /**
   * TokenStore comes from the auth module's domain package, not the user module.
   */
  private final Provider<TokenStore> tokenStoreProvider;

  public UserModule_ChangePasswordUseCaseFactory(UserModule module,
      Provider<ChangePasswordRepository> repositoryProvider,
      Provider<TokenStore> tokenStoreProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return proxyChangePasswordUseCase(module, repositoryProvider.get(), tokenStoreProvider.get());
  }

  public static UserModule_ChangePasswordUseCaseFactory create(UserModule module,
      Provider<ChangePasswordRepository> repositoryProvider,
      Provider<TokenStore> tokenStoreProvider) {
    return new UserModule_ChangePasswordUseCaseFactory(module, repositoryProvider, tokenStoreProvider);
  }

  public static ChangePasswordUseCase proxyChangePasswordUseCase(UserModule instance,
      ChangePasswordRepository repository, TokenStore tokenStore) {
    // The message passed to checkNotNull is the text that appears in the exception if the module
    // returns null.
    return Preconditions.checkNotNull(instance.changePasswordUseCase(repository, tokenStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

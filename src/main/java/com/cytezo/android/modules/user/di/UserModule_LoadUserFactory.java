/*
 * Provides a LoadUserUseCase by handing a UserRepository to UserModule.loadUser. The repository is
 * fetched from its provider on each get() call. The module's result passes through the static
 * proxy's null check before it is returned.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.user.domain.repository.UserRepository;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_LoadUserFactory implements Factory<LoadUserUseCase> {
  private final UserModule module;

  /**
   * This is the user module's UserRepository, the same type the create-account factory uses.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_LoadUserFactory(UserModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadUserUseCase get() {
    return proxyLoadUser(module, userRepositoryProvider.get());
  }

  public static UserModule_LoadUserFactory create(UserModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_LoadUserFactory(module, userRepositoryProvider);
  }

  /**
   * A null from the module fails fast here.
   */
  public static LoadUserUseCase proxyLoadUser(UserModule instance,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.loadUser(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

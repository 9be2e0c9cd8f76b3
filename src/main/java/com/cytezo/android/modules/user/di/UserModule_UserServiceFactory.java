/*
 * Builds the UserService by giving UserModule.userService the email-package UserRepository from
 * its provider, which is the same type UserModule_UserRepositoryFactory binds. get resolves the
 * repository and delegates on every call, and proxyUserService forwards a repository that is
 * already resolved. A null result from the module surfaces as NullPointerException.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.email.domain.repository.UserRepository;
import com.cytezo.android.modules.user.domain.usecase.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_UserServiceFactory implements Factory<UserService> {
  private final UserModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_UserServiceFactory(UserModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserService get() {
    // Asking the provider inside get() rather than in the constructor means the repository is not
    // built until a UserService is requested.
    return Preconditions.checkNotNull(module.userService(userRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_UserServiceFactory create(UserModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_UserServiceFactory(module, userRepositoryProvider);
  }

  public static UserService proxyUserService(UserModule instance,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.userService(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

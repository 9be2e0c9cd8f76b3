/*
 * Provides the email-package UserRepository, which UserModule.userRepository builds from the
 * LocalStore its provider yields. get resolves the store and delegates on each call, and the
 * static proxy does the same for a store already in hand. A null result from the module throws
 * NullPointerException.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.email.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This UserRepository shares its simple name with the user-package type that
 * UserModule_UserCoroutinesRepositoryFactory binds, but it is a distinct type, so the two bindings
 * do not collide.
 */
public final class UserModule_UserRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;

  private final Provider<LocalStore> localStoreProvider;

  public UserModule_UserRepositoryFactory(UserModule module,
      Provider<LocalStore> localStoreProvider) {
    this.module = module;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(module.userRepository(localStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_UserRepositoryFactory create(UserModule module,
      Provider<LocalStore> localStoreProvider) {
    return new UserModule_UserRepositoryFactory(module, localStoreProvider);
  }

  public static UserRepository proxyUserRepository(UserModule instance, LocalStore localStore) {
    return Preconditions.checkNotNull(instance.userRepository(localStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a UserRepository by passing the KeyValueStore from its provider to
 * UserModule.userCoroutinesRepository. get resolves the store and delegates on every call, while
 * the static proxy accepts a store already in hand. Both paths throw NullPointerException if the
 * module returns null.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.user.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The UserRepository bound here is the type from the user domain repository package, not the
 * email-package type of the same simple name.
 */
public final class UserModule_UserCoroutinesRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;

  private final Provider<KeyValueStore> storeProvider;

  public UserModule_UserCoroutinesRepositoryFactory(UserModule module,
      Provider<KeyValueStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(module.userCoroutinesRepository(storeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_UserCoroutinesRepositoryFactory create(UserModule module,
      Provider<KeyValueStore> storeProvider) {
    return new UserModule_UserCoroutinesRepositoryFactory(module, storeProvider);
  }

  public static UserRepository proxyUserCoroutinesRepository(UserModule instance,
      KeyValueStore store) {
    return Preconditions.checkNotNull(instance.userCoroutinesRepository(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}

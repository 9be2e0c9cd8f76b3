/*
 * Turns a ChangePasswordClient into a ChangePasswordRepository through
 * UserModule.changePasswordRepository. The client is resolved from its provider only inside get(),
 * which then routes through the static proxy that applies the null check.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.user.data.network.ChangePasswordClient;
import com.cytezo.android.modules.user.domain.repository.ChangePasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ChangePasswordRepositoryFactory implements Factory<ChangePasswordRepository> {
  private final UserModule module;

  /**
   * Resolved once per get() call. It is kept as a Provider so that building this factory does not
   * force the client to be built.
   */
  private final Provider<ChangePasswordClient> clientProvider;

  public UserModule_ChangePasswordRepositoryFactory(UserModule module,
      Provider<ChangePasswordClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    return proxyChangePasswordRepository(module, clientProvider.get());
  }

  public static UserModule_ChangePasswordRepositoryFactory create(UserModule module,
      Provider<ChangePasswordClient> clientProvider) {
    return new UserModule_ChangePasswordRepositoryFactory(module, clientProvider);
  }

  /**
   * A null from the module throws NullPointerException here.
   */
  public static ChangePasswordRepository proxyChangePasswordRepository(UserModule instance,
      ChangePasswordClient client) {
    return Preconditions.checkNotNull(instance.changePasswordRepository(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

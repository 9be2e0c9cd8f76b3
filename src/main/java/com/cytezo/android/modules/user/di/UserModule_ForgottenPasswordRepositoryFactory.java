/*
 * Builds a ForgotPasswordRepository from a ForgotPasswordClient via
 * UserModule.forgottenPasswordRepository. It takes the same ForgotPasswordClient type that
 * UserModule_ForgottenPasswordClientFactory produces. The client provider it holds is resolved
 * inside get(), and the result goes through the static proxy's null check.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.user.data.network.ForgotPasswordClient;
import com.cytezo.android.modules.user.domain.repository.ForgotPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ForgottenPasswordRepositoryFactory implements Factory<ForgotPasswordRepository> {
  private final UserModule module;

  /**
   * Left unresolved until get(), so creating this factory does not build the client.
   */
  private final Provider<ForgotPasswordClient> forgotPasswordClientProvider;

  public UserModule_ForgottenPasswordRepositoryFactory(UserModule module,
      Provider<ForgotPasswordClient> forgotPasswordClientProvider) {
    this.module = module;
    this.forgotPasswordClientProvider = forgotPasswordClientProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    return proxyForgottenPasswordRepository(module, forgotPasswordClientProvider.get());
  }

  public static UserModule_ForgottenPasswordRepositoryFactory create(UserModule module,
      Provider<ForgotPasswordClient> forgotPasswordClientProvider) {
    return new UserModule_ForgottenPasswordRepositoryFactory(module, forgotPasswordClientProvider);
  }

  /**
   * Throws NullPointerException with the stated message if the module returns null.
   */
  public static ForgotPasswordRepository proxyForgottenPasswordRepository(UserModule instance,
      ForgotPasswordClient forgotPasswordClient) {
    return Preconditions.checkNotNull(instance.forgottenPasswordRepository(forgotPasswordClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a ResetPasswordUseCase for the Dagger graph by passing the repository from its provider
 * to UserModule.resetPasswordUseCase. The instance path goes through get(), which asks the
 * provider on every call. The static proxy method takes a repository that is already resolved and
 * applies the same null check.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.user.domain.repository.ForgotPasswordRepository;
import com.cytezo.android.modules.user.domain.usecase.ResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final UserModule module;

  private final Provider<ForgotPasswordRepository> forgottenPasswordRepositoryProvider;

  public UserModule_ResetPasswordUseCaseFactory(UserModule module,
      Provider<ForgotPasswordRepository> forgottenPasswordRepositoryProvider) {
    this.module = module;
    this.forgottenPasswordRepositoryProvider = forgottenPasswordRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Nothing is cached here, so each get() call asks the module again. If the module returns
    // null, checkNotNull throws NullPointerException with the given message instead of returning
    // it.
    return Preconditions.checkNotNull(module.resetPasswordUseCase(forgottenPasswordRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ResetPasswordUseCaseFactory create(UserModule module,
      Provider<ForgotPasswordRepository> forgottenPasswordRepositoryProvider) {
    return new UserModule_ResetPasswordUseCaseFactory(module, forgottenPasswordRepositoryProvider);
  }

  public static ResetPasswordUseCase proxyResetPasswordUseCase(UserModule instance,
      ForgotPasswordRepository forgottenPasswordRepository) {
    return Preconditions.checkNotNull(instance.resetPasswordUseCase(forgottenPasswordRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a ForgotPasswordPresenter.Factory by passing a ResetPasswordUseCase, a LoadUserUseCase,
 * a TrackEventUseCase and CoroutineDispatchers to UserModule.forgotPasswordPresenter. It follows
 * the same store-then-resolve pattern as the create-account presenter factory. The constructor
 * keeps the providers, get() resolves them in declared order, and the static proxy calls the
 * module and throws if it returns null.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.android.modules.user.domain.usecase.ResetPasswordUseCase;
import com.cytezo.android.modules.user.presentation.ForgotPasswordPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ForgotPasswordPresenterFactory implements Factory<ForgotPasswordPresenter.Factory> {
  private final UserModule module;

  /**
   * The reset-password use case is the first argument. No CreateAccountUseCase is involved here,
   * unlike in the create-account presenter factory.
   */
  private final Provider<ResetPasswordUseCase> resetPasswordProvider;

  private final Provider<LoadUserUseCase> loadUserProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public UserModule_ForgotPasswordPresenterFactory(UserModule module,
      Provider<ResetPasswordUseCase> resetPasswordProvider,
      Provider<LoadUserUseCase> loadUserProvider, Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.resetPasswordProvider = resetPasswordProvider;
    this.loadUserProvider = loadUserProvider;
    this.trackEventProvider = trackEventProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ForgotPasswordPresenter.Factory get() {
    // The order of the provider calls fixes the order in which the four dependencies are obtained.
    // That matters only if a provider has side effects or can fail.
    return proxyForgotPasswordPresenter(module, resetPasswordProvider.get(), loadUserProvider.get(), trackEventProvider.get(), dispatchersProvider.get());
  }

  public static UserModule_ForgotPasswordPresenterFactory create(UserModule module,
      Provider<ResetPasswordUseCase> resetPasswordProvider,
      Provider<LoadUserUseCase> loadUserProvider, Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UserModule_ForgotPasswordPresenterFactory(module, resetPasswordProvider, loadUserProvider, trackEventProvider, dispatchersProvider);
  }

  /**
   * Callable directly with already-built dependencies. The null check makes a null from the module
   * fail here with NullPointerException rather than later in a caller.
   */
  public static ForgotPasswordPresenter.Factory proxyForgotPasswordPresenter(UserModule instance,
      ResetPasswordUseCase resetPassword, LoadUserUseCase loadUser, TrackEventUseCase trackEvent,
      CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNull(instance.forgotPasswordPresenter(resetPassword, loadUser, trackEvent, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}

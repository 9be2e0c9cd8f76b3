/*
 * Supplies ForgotPasswordViewModel instances. It resolves six providers: the reset-password and
 * load-user use cases, a tracker, a form, remote config and coroutine dispatchers. These are
 * passed to the view model's constructor. create only stores the providers, and nothing is
 * resolved until get() runs. Each get() call builds a separate view model.
 */
package com.cytezo.android.modules.user.presentation;

import com.cytezo.android.modules.user.domain.track.ForgotPasswordTracker;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.android.modules.user.domain.usecase.ResetPasswordUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ResetPasswordUseCase> resetPasswordProvider;

  private final Provider<LoadUserUseCase> loadUserProvider;

  private final Provider<ForgotPasswordTracker> trackerProvider;

  /**
   * The form comes from its own provider. Whether two view models share one form therefore depends
   * on how ForgotPasswordForm is bound, not on this class.
   */
  private final Provider<ForgotPasswordForm> formProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The parameter order here, in create and in newInstance mirrors the view model constructor. All
   * six types differ, so a misplaced argument fails to compile rather than miswiring.
   */
  private ForgotPasswordViewModel_Factory(Provider<ResetPasswordUseCase> resetPasswordProvider,
      Provider<LoadUserUseCase> loadUserProvider,
      Provider<ForgotPasswordTracker> trackerProvider, Provider<ForgotPasswordForm> formProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.resetPasswordProvider = resetPasswordProvider;
    this.loadUserProvider = loadUserProvider;
    this.trackerProvider = trackerProvider;
    this.formProvider = formProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Providers are resolved left to right in constructor order. If any provider throws,
    // construction stops before the view model exists and no later provider is queried.
    return newInstance(resetPasswordProvider.get(), loadUserProvider.get(), trackerProvider.get(), formProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordProvider,
      Provider<LoadUserUseCase> loadUserProvider,
      Provider<ForgotPasswordTracker> trackerProvider, Provider<ForgotPasswordForm> formProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ForgotPasswordViewModel_Factory(resetPasswordProvider, loadUserProvider, trackerProvider, formProvider, remoteConfigProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from six resolved dependencies, bypassing every provider.
   */
  public static ForgotPasswordViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase,
      LoadUserUseCase loadUserUseCase, ForgotPasswordTracker tracker, ForgotPasswordForm form,
      RemoteConfigUseCase remoteConfigUseCase, CoroutineDispatchers dispatchers) {
    return new ForgotPasswordViewModel(resetPasswordUseCase, loadUserUseCase, tracker, form, remoteConfigUseCase, dispatchers);
  }
}

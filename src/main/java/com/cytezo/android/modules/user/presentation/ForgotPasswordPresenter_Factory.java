/*
 * Builds ForgotPasswordPresenter instances from four provided dependencies and a caller-supplied
 * view. get fetches a value from each provider per call and passes them, with the view, to
 * newInstance. ForgotPasswordPresenter_Factory_Impl forwards its create call here, so this is
 * where the presenter's dependencies get resolved.
 */
package com.cytezo.android.modules.user.presentation;

import com.cytezo.android.modules.user.domain.track.ForgotPasswordTracker;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.android.modules.user.domain.usecase.ResetPasswordUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory {
  private final Provider<ResetPasswordUseCase> resetPasswordProvider;

  private final Provider<LoadUserUseCase> loadUserProvider;

  private final Provider<ForgotPasswordTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<ResetPasswordUseCase> resetPasswordProvider,
      Provider<LoadUserUseCase> loadUserProvider,
      Provider<ForgotPasswordTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.resetPasswordProvider = resetPasswordProvider;
    this.loadUserProvider = loadUserProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Every call queries each provider again. The view is placed fourth, before the dispatchers, to
   * match the presenter constructor.
   */
  public ForgotPasswordPresenter get(ForgotPasswordView view) {
    return newInstance(
        resetPasswordProvider.get(),
        loadUserProvider.get(),
        trackerProvider.get(),
        view,
        dispatchersProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordProvider,
      Provider<LoadUserUseCase> loadUserProvider,
      Provider<ForgotPasswordTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ForgotPasswordPresenter_Factory(resetPasswordProvider, loadUserProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Builds the presenter directly from ready values in the presenter constructor's own order.
   */
  public static ForgotPasswordPresenter newInstance(ResetPasswordUseCase resetPassword,
      LoadUserUseCase loadUser, ForgotPasswordTracker tracker, ForgotPasswordView view,
      CoroutineDispatchers dispatchers) {
    return new ForgotPasswordPresenter(resetPassword, loadUser, tracker, view, dispatchers);
  }
}

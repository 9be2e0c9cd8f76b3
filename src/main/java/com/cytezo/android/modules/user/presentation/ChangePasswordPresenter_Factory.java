/*
 * Builds ChangePasswordPresenter instances from four dependencies held as javax.inject Providers
 * and a view that the caller passes at build time. create wraps the providers in a factory. get
 * pulls one value from each provider and passes them, with the view, to newInstance, which calls
 * the presenter constructor. The factory never keeps the view, so one factory can serve many
 * views.
 */
package com.cytezo.android.modules.user.presentation;

import com.cytezo.android.modules.config.domain.RemoteConfigUseCase;
import com.cytezo.android.modules.user.domain.track.ChangePasswordTracker;
import com.cytezo.android.modules.user.domain.usecase.ChangePasswordUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory {
  private final Provider<ChangePasswordUseCase> changePasswordProvider;

  private final Provider<ChangePasswordTracker> trackerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ChangePasswordPresenter_Factory(
      Provider<ChangePasswordUseCase> changePasswordProvider,
      Provider<ChangePasswordTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.changePasswordProvider = changePasswordProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call asks every provider again, so whether the presenters share a use case or tracker
   * depends on how each provider is bound. The view goes fourth, between the remote config and the
   * dispatchers, to match the constructor.
   */
  public ChangePasswordPresenter get(ChangePasswordView view) {
    return newInstance(
        changePasswordProvider.get(),
        trackerProvider.get(),
        remoteConfigProvider.get(),
        view,
        dispatchersProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordUseCase> changePasswordProvider,
      Provider<ChangePasswordTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ChangePasswordPresenter_Factory(
        changePasswordProvider, trackerProvider, remoteConfigProvider, dispatchersProvider);
  }

  /**
   * Builds the presenter straight from ready dependencies without going through providers. The
   * argument order must match the ChangePasswordPresenter constructor.
   */
  public static ChangePasswordPresenter newInstance(
      ChangePasswordUseCase changePassword,
      ChangePasswordTracker tracker,
      RemoteConfigUseCase remoteConfig,
      ChangePasswordView view,
      CoroutineDispatchers dispatchers) {
    return new ChangePasswordPresenter(changePassword, tracker, remoteConfig, view, dispatchers);
  }
}

/*
 * Builds SignInPresenter instances from five dependencies held as javax.inject Providers and a
 * view supplied per call. create stores the providers in a new factory. get pulls a fresh value
 * from each provider and passes them, with the view, to newInstance, which calls the presenter
 * constructor. The factory holds no view or presenter state, so it can be reused for any number of
 * sign-in screens.
 */
package com.cytezo.android.modules.user.presentation;

import com.cytezo.android.modules.tracking.domain.usecase.GlobalAttributesUseCase;
import com.cytezo.android.modules.user.domain.track.SignInTracker;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.android.modules.user.domain.usecase.SignInUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class SignInPresenter_Factory {
  private final Provider<SignInUseCase> signInProvider;

  private final Provider<LoadUserUseCase> loadUserProvider;

  private final Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider;

  private final Provider<SignInTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public SignInPresenter_Factory(
      Provider<SignInUseCase> signInProvider,
      Provider<LoadUserUseCase> loadUserProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<SignInTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.signInProvider = signInProvider;
    this.loadUserProvider = loadUserProvider;
    this.globalAttributesUseCaseProvider = globalAttributesUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Provider values are fetched on every call, so sharing depends on each provider's binding. The
   * view is placed fifth, after the tracker and before the dispatchers, as the constructor
   * expects.
   */
  public SignInPresenter get(SignInView view) {
    return newInstance(
        signInProvider.get(),
        loadUserProvider.get(),
        globalAttributesUseCaseProvider.get(),
        trackerProvider.get(),
        view,
        dispatchersProvider.get());
  }

  public static SignInPresenter_Factory create(
      Provider<SignInUseCase> signInProvider,
      Provider<LoadUserUseCase> loadUserProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<SignInTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // The argument order here matches this factory's constructor and does not include the view.
    return new SignInPresenter_Factory(signInProvider, loadUserProvider, globalAttributesUseCaseProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Builds the presenter directly from ready values. The order is sign-in use case, load-user use
   * case, global attributes, tracker, view, dispatchers.
   */
  public static SignInPresenter newInstance(
      SignInUseCase signIn, LoadUserUseCase loadUser, GlobalAttributesUseCase globalAttributesUseCase, SignInTracker tracker, SignInView view, CoroutineDispatchers dispatchers) {
    return new SignInPresenter(signIn, loadUser, globalAttributesUseCase, tracker, view, dispatchers);
  }
}

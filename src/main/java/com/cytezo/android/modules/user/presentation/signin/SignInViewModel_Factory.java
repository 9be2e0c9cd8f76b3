/*
 * Builds a SignInViewModel for each call to get. The two flags come from the caller, and each of
 * the seven other dependencies comes from its own provider. create only wraps the providers into a
 * factory, and newInstance is the one place that calls the view model's constructor, with its
 * arguments in the constructor's order.
 */
package com.cytezo.android.modules.user.presentation.signin;

import com.cytezo.account.authentication.domain.SignInUseCase;
import com.cytezo.android.kanso.formfields.observable.form.SignInForm;
import com.cytezo.android.modules.user.domain.track.SignInTracker;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.track.domain.usecase.GlobalAttributesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

/**
 * Assisted factory delegate for SignInViewModel: the two flags come with each get(), the other
 * dependencies from providers, queried once per view model.
 */
public final class SignInViewModel_Factory {
  /**
   * Providers are stored rather than their values, so each get receives whatever a provider hands
   * out at that moment.
   */
  private final Provider<SignInUseCase> signInProvider;

  private final Provider<LoadUserUseCase> loadUserProvider;

  private final Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider;

  private final Provider<SignInTracker> trackerProvider;

  private final Provider<SignInForm> formProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Takes the providers in the same order as create and stores them unchanged.
   */
  public SignInViewModel_Factory(Provider<SignInUseCase> signInProvider,
      Provider<LoadUserUseCase> loadUserProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<SignInTracker> trackerProvider, Provider<SignInForm> formProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.signInProvider = signInProvider;
    this.loadUserProvider = loadUserProvider;
    this.globalAttributesUseCaseProvider = globalAttributesUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.formProvider = formProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The two booleans come first, in the constructor's order. Swapping them at a call site still
   * compiles but swaps the flags.
   */
  public SignInViewModel get(boolean isProfileCaptureFlow, boolean isProfileCaptureRequired) {
    return newInstance(isProfileCaptureFlow, isProfileCaptureRequired, signInProvider.get(),
        loadUserProvider.get(), globalAttributesUseCaseProvider.get(), trackerProvider.get(),
        formProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get());
  }

  /**
   * A static entry point that only forwards to the constructor.
   */
  public static SignInViewModel_Factory create(Provider<SignInUseCase> signInProvider,
      Provider<LoadUserUseCase> loadUserProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<SignInTracker> trackerProvider, Provider<SignInForm> formProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SignInViewModel_Factory(signInProvider, loadUserProvider,
        globalAttributesUseCaseProvider, trackerProvider, formProvider, remoteConfigProvider,
        dispatchersProvider);
  }

  /**
   * Builds the view model with no providers involved, for callers that already hold every
   * dependency.
   */
  public static SignInViewModel newInstance(boolean isProfileCaptureFlow,
      boolean isProfileCaptureRequired, SignInUseCase signIn, LoadUserUseCase loadUser,
      GlobalAttributesUseCase globalAttributesUseCase, SignInTracker tracker, SignInForm form,
      RemoteConfigUseCase remoteConfig, CoroutineDispatchers dispatchers) {
    return new SignInViewModel(isProfileCaptureFlow, isProfileCaptureRequired, signIn, loadUser,
        globalAttributesUseCase, tracker, form, remoteConfig, dispatchers);
  }
}

/*
 * Sets three fields on a SignInActivity: a SignInViewModel.Factory, an orientation locker and a
 * ChallengeHandler. injectMembers pulls each value from its provider and writes it through the
 * matching static helper, in that order. In CreateAccountActivity_MembersInjector, by contrast,
 * the challenge handler comes second. The injected factory has the interface type that
 * SignInViewModel_Factory_Impl implements, whose create takes the two boolean flags.
 */
package com.cytezo.android.modules.user.ui.activity;

import com.cytezo.android.modules.user.presentation.ChallengeHandler;
import com.cytezo.android.modules.user.presentation.signin.SignInViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SignInViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<ChallengeHandler> challengeHandlerProvider;

  private SignInActivity_MembersInjector(
      Provider<SignInViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<ChallengeHandler> challengeHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.orientationLockerProvider = orientationLockerProvider;
    this.challengeHandlerProvider = challengeHandlerProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SignInViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<ChallengeHandler> challengeHandlerProvider) {
    return new SignInActivity_MembersInjector(viewModelFactoryProvider, orientationLockerProvider, challengeHandlerProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Each provider is read once per call. If one throws, the fields assigned before it keep their
    // new values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectChallengeHandler(instance, challengeHandlerProvider.get());
  }

  public static void injectViewModelFactory(SignInActivity instance,
      SignInViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOrientationLocker(SignInActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectChallengeHandler(SignInActivity instance,
      ChallengeHandler challengeHandler) {
    instance.challengeHandler = challengeHandler;
  }
}

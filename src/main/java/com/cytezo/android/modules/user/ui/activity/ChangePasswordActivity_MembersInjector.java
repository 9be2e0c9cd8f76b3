/*
 * Injects the change-password activity's three fields. The view model field gets the provider
 * itself, so view models are built later and only on demand. The challenge handler and orientation
 * locker are fetched from their providers at injection time.
 */
package com.cytezo.android.modules.user.ui.activity;

import com.cytezo.android.modules.user.presentation.ChallengeHandler;
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  // Kept as a provider and handed over unchanged; it is never queried here.
  private final Provider<ChangePasswordViewModel> viewModelProvider;

  private final Provider<ChallengeHandler> challengeHandlerProvider;

  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private ChangePasswordActivity_MembersInjector(Provider<ChangePasswordViewModel> viewModelProvider,
      Provider<ChallengeHandler> challengeHandlerProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.challengeHandlerProvider = challengeHandlerProvider;
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordViewModel> viewModelProvider,
      Provider<ChallengeHandler> challengeHandlerProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new ChangePasswordActivity_MembersInjector(viewModelProvider, challengeHandlerProvider, orientationLockerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // There is no get() here, so the activity decides when a view model is built.
    injectViewModelProvider(instance, viewModelProvider);
    injectChallengeHandler(instance, challengeHandlerProvider.get());
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  // The parameter is a javax.inject.Provider, and the dagger.internal.Provider field is passed
  // where that type is expected.
  public static void injectViewModelProvider(ChangePasswordActivity instance,
      javax.inject.Provider<ChangePasswordViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  // Each setter writes one field directly, so the activity's lateinit properties must stay
  // non-private.
  public static void injectChallengeHandler(ChangePasswordActivity instance,
      ChallengeHandler challengeHandler) {
    instance.challengeHandler = challengeHandler;
  }

  public static void injectOrientationLocker(ChangePasswordActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}

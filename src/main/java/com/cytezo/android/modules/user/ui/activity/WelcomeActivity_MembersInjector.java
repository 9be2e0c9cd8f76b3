/*
 * Injects a WelcomeActivity with a provider of WelcomeScreenViewModel and an
 * ActivityOrientationLocker. The orientation locker is resolved before assignment, but the view
 * model provider is stored as is. This lets the activity decide when, and how many times, a view
 * model is built. Both assignments go directly to the activity's fields through the static
 * helpers.
 */
package com.cytezo.android.modules.user.ui.activity;

import com.cytezo.android.modules.user.presentation.onboarding.WelcomeScreenViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<WelcomeScreenViewModel> viewModelProvider;

  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private WelcomeActivity_MembersInjector(
      Provider<WelcomeScreenViewModel> viewModelProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<WelcomeScreenViewModel> viewModelProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new WelcomeActivity_MembersInjector(viewModelProvider, orientationLockerProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // The provider is passed without calling get(). The dagger.internal.Provider held here can be
    // assigned to the activity's javax.inject.Provider field. As a result, no view model is
    // created during injection.
    injectViewModelProvider(instance, viewModelProvider);
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static void injectViewModelProvider(WelcomeActivity instance,
      javax.inject.Provider<WelcomeScreenViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectOrientationLocker(WelcomeActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}

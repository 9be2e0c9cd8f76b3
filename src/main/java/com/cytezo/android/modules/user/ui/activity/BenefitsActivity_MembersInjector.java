/*
 * Fills the two injectable fields of a BenefitsActivity: a BenefitsViewModel.Factory and an
 * ActivityOrientationLocker. injectMembers resolves each provider on every call. It writes the
 * values straight into the activity's fields through the two static helpers, view model factory
 * first, then orientation locker. Because the fields are assigned directly, they cannot be private
 * in BenefitsActivity.
 */
package com.cytezo.android.modules.user.ui.activity;

import com.cytezo.android.modules.user.presentation.benefits.BenefitsViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BenefitsActivity_MembersInjector implements MembersInjector<BenefitsActivity> {
  private final Provider<BenefitsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private BenefitsActivity_MembersInjector(
      Provider<BenefitsViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<BenefitsActivity> create(
      Provider<BenefitsViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new BenefitsActivity_MembersInjector(viewModelFactoryProvider, orientationLockerProvider);
  }

  @Override
  public void injectMembers(BenefitsActivity instance) {
    // Each injectMembers call asks the providers again, so injecting the same activity twice may
    // replace its fields with different instances.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static void injectViewModelFactory(BenefitsActivity instance,
      BenefitsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOrientationLocker(BenefitsActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}

/*
 * Fills the injectable fields of a MarketingCommunicationsActivity. injectMembers takes one value
 * from each stored provider and assigns it through the static helpers, in a fixed order:
 * orientation locker first, then view model factory. The helpers set the fields directly, so those
 * fields must be visible from this package. The helpers can also be used alone to set one field.
 */
package com.cytezo.account.commpreferences.view;

import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MarketingCommunicationsActivity_MembersInjector implements MembersInjector<MarketingCommunicationsActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<MarketingCommunicationsViewModel.Factory> viewModelFactoryProvider;

  private MarketingCommunicationsActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<MarketingCommunicationsViewModel.Factory> viewModelFactoryProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarketingCommunicationsActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<MarketingCommunicationsViewModel.Factory> viewModelFactoryProvider) {
    return new MarketingCommunicationsActivity_MembersInjector(orientationLockerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarketingCommunicationsActivity instance) {
    injectOrientationLocker(instance, orientationLockerProvider.get());
    // The sequence matters only on failure: if the locker provider throws, the view model factory
    // is never requested or assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectOrientationLocker(MarketingCommunicationsActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectViewModelFactory(MarketingCommunicationsActivity instance,
      MarketingCommunicationsViewModel.Factory viewModelFactory) {
    // A direct assignment without any check, so a null is stored unchanged and repeated injection
    // replaces the previous factory.
    instance.viewModelFactory = viewModelFactory;
  }
}

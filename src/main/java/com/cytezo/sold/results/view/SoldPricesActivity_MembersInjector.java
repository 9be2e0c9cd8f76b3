/*
 * Fills the three injectable fields of a SoldPricesActivity from Dagger providers. A single
 * injector is built through create with one provider per field; injectMembers then pulls a value
 * from each provider and hands it to the matching static setter, which writes straight to the
 * activity's field. The static setters can also be called on their own, without an injector
 * instance.
 */
package com.cytezo.sold.results.view;

import com.cytezo.sold.SoldPricesNavigator;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SoldPricesActivity_MembersInjector implements MembersInjector<SoldPricesActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<SoldPricesNavigator> navigatorProvider;

  private final Provider<SoldPricesViewModel.Factory> viewModelFactoryProvider;

  private SoldPricesActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SoldPricesNavigator> navigatorProvider,
      Provider<SoldPricesViewModel.Factory> viewModelFactoryProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SoldPricesActivity instance) {
    // Each get() runs at injection time, so the provider's own binding decides whether the
    // activity receives a shared or a new object. Fields are set in the order orientation locker,
    // navigator, view-model factory.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<SoldPricesActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SoldPricesNavigator> navigatorProvider,
      Provider<SoldPricesViewModel.Factory> viewModelFactoryProvider) {
    return new SoldPricesActivity_MembersInjector(orientationLockerProvider, navigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns straight to the field, so the field must stay visible from this package. The value is
   * stored as passed, with no check.
   */
  public static void injectOrientationLocker(SoldPricesActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectNavigator(SoldPricesActivity instance, SoldPricesNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(SoldPricesActivity instance,
      SoldPricesViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the two injected fields of ValuationActivity from a pair of Dagger providers, as the
 * MembersInjector contract asks. create only stores the providers. Each injectMembers call asks
 * both providers for a value, the orientation locker first and navigation second, and hands each
 * value to its static setter. A caller that already holds the instances can call the static
 * setters directly and skip the providers.
 */
package com.cytezo.valuation;

import com.cytezo.domain.routes.MarketingCommunicationsNavigation;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Assigns the activity's field-injected dependencies. Those fields must stay non-private for the
 * static setters below to reach them.
 */
public final class ValuationActivity_MembersInjector implements MembersInjector<ValuationActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<MarketingCommunicationsNavigation> navigationProvider;

  private ValuationActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<MarketingCommunicationsNavigation> navigationProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(ValuationActivity instance) {
    // get() runs again on every injection, so whether two activities share one locker depends on
    // how the component scopes that binding.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static MembersInjector<ValuationActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<MarketingCommunicationsNavigation> navigationProvider) {
    return new ValuationActivity_MembersInjector(orientationLockerProvider, navigationProvider);
  }

  public static void injectOrientationLocker(ValuationActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectNavigation(ValuationActivity instance,
      MarketingCommunicationsNavigation navigation) {
    instance.navigation = navigation;
  }
}

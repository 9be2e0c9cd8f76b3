/*
 * Dagger factory that builds StreetViewHelper from a NavigationHelper provider. get resolves the
 * provider on every call and constructs a new helper each time. create and newInstance offer the
 * same construction as static entry points.
 */
package com.cytezo.android.utils.helper.streetview;

import com.cytezo.android.utils.helper.navigation.NavigationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreetViewHelper_Factory implements Factory<StreetViewHelper> {
  private final Provider<NavigationHelper> navigationHelperProvider;

  public StreetViewHelper_Factory(Provider<NavigationHelper> navigationHelperProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public StreetViewHelper get() {
    // The provider is resolved on every call, so whether the NavigationHelper is shared depends on
    // the provider's own scoping.
    return newInstance(navigationHelperProvider.get());
  }

  public static StreetViewHelper_Factory create(Provider<NavigationHelper> navigationHelperProvider) {
    return new StreetViewHelper_Factory(navigationHelperProvider);
  }

  public static StreetViewHelper newInstance(NavigationHelper navigationHelper) {
    return new StreetViewHelper(navigationHelper);
  }
}

/*
 * Dagger factory that builds a new SearchOptionHelper on each get call, using the NavigationHelper
 * its provider returns; create only wraps that provider.
 */
package com.cytezo.android.modules.search.service;

import com.cytezo.android.utils.helper.navigation.NavigationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOptionHelper_Factory implements Factory<SearchOptionHelper> {
  private final Provider<NavigationHelper> navigationHelperProvider;

  public SearchOptionHelper_Factory(Provider<NavigationHelper> navigationHelperProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public SearchOptionHelper get() {
    return new SearchOptionHelper(navigationHelperProvider.get());
  }

  public static SearchOptionHelper_Factory create(
      Provider<NavigationHelper> navigationHelperProvider) {
    return new SearchOptionHelper_Factory(navigationHelperProvider);
  }
}

/*
 * Dagger factory for SoldPricesNavigator; the static soldPricesNavigator method can be called
 * without a factory, and get() simply delegates to it, so no navigator is kept between calls.
 */
package com.cytezo.android.utils.navigation;

import com.cytezo.sold.SoldPricesNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the app's SoldPricesNavigator, from NavigationModule's companion.
 */
public final class NavigationModule_Companion_SoldPricesNavigatorFactory implements Factory<SoldPricesNavigator> {
  @Override
  public SoldPricesNavigator get() {
    return soldPricesNavigator();
  }

  public static NavigationModule_Companion_SoldPricesNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoldPricesNavigator soldPricesNavigator() {
    // Throws a NullPointerException when the companion returns null, so the binding never yields
    // null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Companion.soldPricesNavigator());
  }

  private static final class InstanceHolder {
    static final NavigationModule_Companion_SoldPricesNavigatorFactory INSTANCE = new NavigationModule_Companion_SoldPricesNavigatorFactory();
  }
}

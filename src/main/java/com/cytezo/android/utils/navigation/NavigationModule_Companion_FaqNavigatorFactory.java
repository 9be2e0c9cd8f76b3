/*
 * Dagger factory for FaqNavigator; with no dependencies it is kept as a single object, and get()
 * and the static faqNavigator both call the companion method each time.
 */
package com.cytezo.android.utils.navigation;

import com.cytezo.account.faq.domain.FaqNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the app's FaqNavigator, from NavigationModule's companion.
 */
public final class NavigationModule_Companion_FaqNavigatorFactory implements Factory<FaqNavigator> {
  @Override
  public FaqNavigator get() {
    return faqNavigator();
  }

  public static NavigationModule_Companion_FaqNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqNavigator faqNavigator() {
    // Throws if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Companion.faqNavigator());
  }

  private static final class InstanceHolder {
    static final NavigationModule_Companion_FaqNavigatorFactory INSTANCE = new NavigationModule_Companion_FaqNavigatorFactory();
  }
}

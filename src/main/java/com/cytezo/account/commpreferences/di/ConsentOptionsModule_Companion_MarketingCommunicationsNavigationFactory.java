/*
 * Supplies a MarketingCommunicationsNavigation by calling
 * ConsentOptionsModule.Companion.marketingCommunicationsNavigation, which takes no arguments. The
 * factory has no fields, so one shared instance serves all callers.
 */
package com.cytezo.account.commpreferences.di;

import com.cytezo.domain.routes.MarketingCommunicationsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentOptionsModule_Companion_MarketingCommunicationsNavigationFactory implements Factory<MarketingCommunicationsNavigation> {
  @Override
  public MarketingCommunicationsNavigation get() {
    return marketingCommunicationsNavigation();
  }

  public static ConsentOptionsModule_Companion_MarketingCommunicationsNavigationFactory create() {
    // Returns the holder's single instance instead of allocating a new one, which is possible
    // because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static MarketingCommunicationsNavigation marketingCommunicationsNavigation() {
    return Preconditions.checkNotNullFromProvides(ConsentOptionsModule.Companion.marketingCommunicationsNavigation());
  }

  /**
   * The JVM initialises this nested class on first access, so INSTANCE is created only once
   * create() is first called.
   */
  private static final class InstanceHolder {
    static final ConsentOptionsModule_Companion_MarketingCommunicationsNavigationFactory INSTANCE = new ConsentOptionsModule_Companion_MarketingCommunicationsNavigationFactory();
  }
}

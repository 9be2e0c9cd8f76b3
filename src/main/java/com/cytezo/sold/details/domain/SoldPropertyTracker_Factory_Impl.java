/*
 * Exposes SoldPropertyTracker_Factory through the SoldPropertyTracker.Factory interface, so
 * callers pass only a SoldProperty and the delegate fills in the injected parts.
 */
package com.cytezo.sold.details.domain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SoldPropertyTracker_Factory_Impl implements SoldPropertyTracker.Factory {
  private final SoldPropertyTracker_Factory delegateFactory;

  public SoldPropertyTracker_Factory_Impl(SoldPropertyTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SoldPropertyTracker create(SoldProperty property) {
    return delegateFactory.get(property);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so the returned provider hands out that same adapter
   * on each get(); createFactoryProvider does the same but returns Dagger's own Provider type.
   */
  public static Provider<SoldPropertyTracker.Factory> create(
      SoldPropertyTracker_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPropertyTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SoldPropertyTracker.Factory> createFactoryProvider(
      SoldPropertyTracker_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPropertyTracker_Factory_Impl(delegateFactory));
  }
}

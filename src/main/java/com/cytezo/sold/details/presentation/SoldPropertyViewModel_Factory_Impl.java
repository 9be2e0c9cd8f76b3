/*
 * Exposes SoldPropertyViewModel_Factory through SoldPropertyViewModel.Factory, so callers create a
 * view model by passing only its id.
 */
package com.cytezo.sold.details.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SoldPropertyViewModel_Factory_Impl implements SoldPropertyViewModel.Factory {
  private final SoldPropertyViewModel_Factory delegateFactory;

  public SoldPropertyViewModel_Factory_Impl(SoldPropertyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SoldPropertyViewModel create(String id) {
    return delegateFactory.get(id);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so the provider returns that same adapter on each
   * get(); createFactoryProvider differs only in returning Dagger's Provider type rather than
   * javax.inject's.
   */
  public static Provider<SoldPropertyViewModel.Factory> create(
      SoldPropertyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPropertyViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SoldPropertyViewModel.Factory> createFactoryProvider(
      SoldPropertyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPropertyViewModel_Factory_Impl(delegateFactory));
  }
}

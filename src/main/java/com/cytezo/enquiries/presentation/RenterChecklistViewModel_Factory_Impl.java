/*
 * Adapts RenterChecklistViewModel_Factory to RenterChecklistViewModel.Factory.
 * create(itemPosition) forwards straight to the delegate's get, and two static helpers wrap a new
 * adapter in an InstanceFactory typed as javax.inject.Provider or dagger.internal.Provider.
 */
package com.cytezo.enquiries.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RenterChecklistViewModel_Factory_Impl implements RenterChecklistViewModel.Factory {
  private final RenterChecklistViewModel_Factory delegateFactory;

  public RenterChecklistViewModel_Factory_Impl(RenterChecklistViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RenterChecklistViewModel create(long itemPosition) {
    return delegateFactory.get(itemPosition);
  }

  public static Provider<RenterChecklistViewModel.Factory> create(
      RenterChecklistViewModel_Factory delegateFactory) {
    // The returned provider yields this same adapter on every get().
    return InstanceFactory.create(new RenterChecklistViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RenterChecklistViewModel.Factory> createFactoryProvider(
      RenterChecklistViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RenterChecklistViewModel_Factory_Impl(delegateFactory));
  }
}

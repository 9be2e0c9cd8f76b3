/*
 * Implements EnquiriesCategoryTracker.Factory by forwarding create(selectedState) to
 * EnquiriesCategoryTracker_Factory.get. Its static helpers wrap a new adapter in an
 * InstanceFactory, so the graph can hand out one adapter object.
 */
package com.cytezo.enquiries.domain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EnquiriesCategoryTracker_Factory_Impl implements EnquiriesCategoryTracker.Factory {
  private final EnquiriesCategoryTracker_Factory delegateFactory;

  public EnquiriesCategoryTracker_Factory_Impl(EnquiriesCategoryTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnquiriesCategoryTracker create(String selectedState) {
    return delegateFactory.get(selectedState);
  }

  public static Provider<EnquiriesCategoryTracker.Factory> create(
      EnquiriesCategoryTracker_Factory delegateFactory) {
    return InstanceFactory.create(new EnquiriesCategoryTracker_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, typed as dagger.internal.Provider instead of
   * javax.inject.Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<EnquiriesCategoryTracker.Factory> createFactoryProvider(
      EnquiriesCategoryTracker_Factory delegateFactory) {
    return InstanceFactory.create(new EnquiriesCategoryTracker_Factory_Impl(delegateFactory));
  }
}

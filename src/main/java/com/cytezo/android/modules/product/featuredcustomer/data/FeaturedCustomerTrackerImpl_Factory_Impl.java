/*
 * Adapts FeaturedCustomerTrackerImpl_Factory to the FeaturedCustomerTrackerImpl.Factory interface,
 * so callers hold the interface and pass only a ScreenChannel while create forwards to the
 * delegate's get.
 */
package com.cytezo.android.modules.product.featuredcustomer.data;

import com.cytezo.android.modules.tracking.domain.entity.ScreenChannel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FeaturedCustomerTrackerImpl_Factory_Impl implements FeaturedCustomerTrackerImpl.Factory {
  private final FeaturedCustomerTrackerImpl_Factory delegateFactory;

  FeaturedCustomerTrackerImpl_Factory_Impl(FeaturedCustomerTrackerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeaturedCustomerTrackerImpl create(ScreenChannel screenChannel) {
    return delegateFactory.get(screenChannel);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every call of the returned provider hands back
   * that same adapter object.
   */
  public static Provider<FeaturedCustomerTrackerImpl.Factory> create(FeaturedCustomerTrackerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new FeaturedCustomerTrackerImpl_Factory_Impl(delegateFactory));
  }
}

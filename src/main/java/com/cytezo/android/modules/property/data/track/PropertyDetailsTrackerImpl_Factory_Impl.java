/*
 * Adapts PropertyDetailsTrackerImpl_Factory to the PropertyDetailsTrackerImpl.Factory interface,
 * forwarding each create call with its two arguments unchanged to the delegate's get.
 */
package com.cytezo.android.modules.property.data.track;

import com.cytezo.domain.property.PropertyDetailsInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PropertyDetailsTrackerImpl_Factory_Impl implements PropertyDetailsTrackerImpl.Factory {
  private final PropertyDetailsTrackerImpl_Factory delegateFactory;

  PropertyDetailsTrackerImpl_Factory_Impl(PropertyDetailsTrackerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyDetailsTrackerImpl create(PropertyDetailsInfo detailsInfo, int carouselPosition) {
    return delegateFactory.get(detailsInfo, carouselPosition);
  }

  /**
   * Wraps one adapter in InstanceFactory, so the returned Provider hands out that same adapter on
   * every get; this static create differs from the instance create by its parameter types.
   */
  public static Provider<PropertyDetailsTrackerImpl.Factory> create(
      PropertyDetailsTrackerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyDetailsTrackerImpl_Factory_Impl(delegateFactory));
  }
}

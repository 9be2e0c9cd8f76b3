/*
 * Adapts PropertyListTracker_Factory to the PropertyListTracker.Factory interface and forwards the
 * isRecommendations flag unchanged to the delegate, which adds the injected services. The two
 * static helpers wrap one adapter in an InstanceFactory and differ only in the Provider type they
 * return.
 */
package com.cytezo.android.modules.saved.propertylist.domain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyListTracker_Factory_Impl implements PropertyListTracker.Factory {
  private final PropertyListTracker_Factory delegateFactory;

  public PropertyListTracker_Factory_Impl(PropertyListTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyListTracker create(boolean isRecommendations) {
    return delegateFactory.get(isRecommendations);
  }

  public static Provider<PropertyListTracker.Factory> create(
      PropertyListTracker_Factory delegateFactory) {
    // The returned provider hands out this one adapter on every get.
    return InstanceFactory.create(new PropertyListTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PropertyListTracker.Factory> createFactoryProvider(
      PropertyListTracker_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyListTracker_Factory_Impl(delegateFactory));
  }
}

/*
 * Implements MyPlacesListTracker.Factory by forwarding each create(config) call to
 * MyPlacesListTracker_Factory. The static create and createFactoryProvider both wrap one new
 * adapter in an InstanceFactory, so every get on the returned provider yields that same adapter.
 * The two methods differ only in the Provider type they return.
 */
package com.cytezo.myplaces.property.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlacesListTracker_Factory_Impl implements MyPlacesListTracker.Factory {
  private final MyPlacesListTracker_Factory delegateFactory;

  public MyPlacesListTracker_Factory_Impl(MyPlacesListTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyPlacesListTracker create(MyPlacesAnalyticsConfig config) {
    // Each call yields a new tracker, since the delegate's get always constructs one.
    return delegateFactory.get(config);
  }

  public static Provider<MyPlacesListTracker.Factory> create(
      MyPlacesListTracker_Factory delegateFactory) {
    return InstanceFactory.create(new MyPlacesListTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MyPlacesListTracker.Factory> createFactoryProvider(
      MyPlacesListTracker_Factory delegateFactory) {
    return InstanceFactory.create(new MyPlacesListTracker_Factory_Impl(delegateFactory));
  }
}

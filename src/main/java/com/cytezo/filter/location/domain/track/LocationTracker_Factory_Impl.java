/*
 * Adapts LocationTracker_Factory to the LocationTracker.Factory interface, so code that holds only
 * the interface can build trackers by passing a CriteriaConfig.
 */
package com.cytezo.filter.location.domain.track;

import com.cytezo.domain.filter.CriteriaConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationTracker_Factory_Impl implements LocationTracker.Factory {
  private final LocationTracker_Factory delegateFactory;

  public LocationTracker_Factory_Impl(LocationTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationTracker create(CriteriaConfig config) {
    // Forwards straight to the delegate, which draws fresh dependency values for each tracker.
    return delegateFactory.get(config);
  }

  public static Provider<LocationTracker.Factory> create(
      LocationTracker_Factory delegateFactory) {
    return InstanceFactory.create(new LocationTracker_Factory_Impl(delegateFactory));
  }

  // Same wrapping as create, but typed as Dagger's own Provider rather than javax.inject.Provider;
  // each provider returned here hands back its single adapter instance.
  public static dagger.internal.Provider<LocationTracker.Factory> createFactoryProvider(
      LocationTracker_Factory delegateFactory) {
    return InstanceFactory.create(new LocationTracker_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts LocationSearchListTrackerImpl_Factory to the LocationSearchListTrackerImpl.Factory
 * interface, so code holding that interface builds trackers by passing only a LocationChannel and
 * never sees the providers.
 */
package com.cytezo.android.modules.propertysearch.data.track;

import com.cytezo.android.modules.propertysearch.domain.track.LocationChannel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationSearchListTrackerImpl_Factory_Impl implements LocationSearchListTrackerImpl.Factory {
  private final LocationSearchListTrackerImpl_Factory delegateFactory;

  LocationSearchListTrackerImpl_Factory_Impl(
      LocationSearchListTrackerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationSearchListTrackerImpl create(LocationChannel assistedParam) {
    return delegateFactory.get(assistedParam);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned Provider hands back
   * that same adapter object.
   */
  public static Provider<LocationSearchListTrackerImpl.Factory> create(
      LocationSearchListTrackerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new LocationSearchListTrackerImpl_Factory_Impl(delegateFactory));
  }
}

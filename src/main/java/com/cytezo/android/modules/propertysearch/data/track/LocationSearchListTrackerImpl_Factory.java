/*
 * Creates LocationSearchListTrackerImpl objects from an injected TrackingUseCase plus a
 * LocationChannel supplied by the caller at creation time, which is why it does not implement
 * Dagger's no-argument Factory interface.
 */
package com.cytezo.android.modules.propertysearch.data.track;

import com.cytezo.android.modules.propertysearch.domain.track.LocationChannel;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import javax.inject.Provider;

public final class LocationSearchListTrackerImpl_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  public LocationSearchListTrackerImpl_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Resolves the use case on every call and pairs it with the caller's channel, so two calls with
   * different channels give two separate trackers.
   */
  public LocationSearchListTrackerImpl get(LocationChannel assistedParam) {
    return newInstance(useCaseProvider.get(), assistedParam);
  }

  public static LocationSearchListTrackerImpl_Factory create(
      Provider<TrackingUseCase> useCaseProvider) {
    return new LocationSearchListTrackerImpl_Factory(useCaseProvider);
  }

  public static LocationSearchListTrackerImpl newInstance(TrackingUseCase useCase,
      LocationChannel assistedParam) {
    return new LocationSearchListTrackerImpl(useCase, assistedParam);
  }
}

/*
 * Builds SinglePinMapTracker objects for Dagger from a single TrackingUseCase provider. create
 * stores that provider. Each get call reads a use case from it and passes it to newInstance, which
 * calls the tracker's constructor.
 */
package com.cytezo.map.singlepin.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SinglePinMapTracker_Factory implements Factory<SinglePinMapTracker> {
  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  private SinglePinMapTracker_Factory(Provider<TrackingUseCase> trackingUseCaseProvider) {
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  @Override
  public SinglePinMapTracker get() {
    // Asks the provider again on each call rather than keeping the first use case.
    return newInstance(trackingUseCaseProvider.get());
  }

  public static SinglePinMapTracker_Factory create(
      Provider<TrackingUseCase> trackingUseCaseProvider) {
    return new SinglePinMapTracker_Factory(trackingUseCaseProvider);
  }

  public static SinglePinMapTracker newInstance(TrackingUseCase trackingUseCase) {
    return new SinglePinMapTracker(trackingUseCase);
  }
}

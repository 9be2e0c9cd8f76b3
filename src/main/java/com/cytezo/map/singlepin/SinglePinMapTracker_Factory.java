/*
 * Builds SinglePinMapTracker objects through Dagger's Factory interface: create wraps a
 * TrackingUseCase provider, and each get call takes one use case from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.cytezo.map.singlepin;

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
    // A new tracker is built on every call, because this factory caches nothing.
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

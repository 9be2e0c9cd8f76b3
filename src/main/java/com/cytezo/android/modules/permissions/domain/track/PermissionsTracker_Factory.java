/*
 * Supplies PermissionsTracker instances to Dagger: get() reads a TrackingUseCase from the stored
 * provider on every call and passes it to newInstance, which calls the tracker's constructor.
 * create() just wraps this class's constructor.
 */
package com.cytezo.android.modules.permissions.domain.track;

import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsTracker_Factory implements Factory<PermissionsTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  public PermissionsTracker_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PermissionsTracker get() {
    // Each call returns a new tracker.
    return newInstance(useCaseProvider.get());
  }

  public static PermissionsTracker_Factory create(Provider<TrackingUseCase> useCaseProvider) {
    return new PermissionsTracker_Factory(useCaseProvider);
  }

  public static PermissionsTracker newInstance(TrackingUseCase useCase) {
    return new PermissionsTracker(useCase);
  }
}

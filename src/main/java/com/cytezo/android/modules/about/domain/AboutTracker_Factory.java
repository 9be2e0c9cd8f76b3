/*
 * Creates an AboutTracker around a TrackingUseCase taken from the provider, building a new tracker
 * on every get() call because nothing is cached.
 */
package com.cytezo.android.modules.about.domain;

import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutTracker_Factory implements Factory<AboutTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  public AboutTracker_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AboutTracker get() {
    return newInstance(useCaseProvider.get());
  }

  public static AboutTracker_Factory create(Provider<TrackingUseCase> useCaseProvider) {
    return new AboutTracker_Factory(useCaseProvider);
  }

  /**
   * Lets a caller that already holds a TrackingUseCase build the tracker without a provider.
   */
  public static AboutTracker newInstance(TrackingUseCase useCase) {
    return new AboutTracker(useCase);
  }
}

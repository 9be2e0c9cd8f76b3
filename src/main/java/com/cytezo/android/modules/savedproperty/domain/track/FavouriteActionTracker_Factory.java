/*
 * Builds FavouriteActionTracker objects for dependency injection. create wraps a provider of the
 * tracking use case. Each get call asks that provider for a use case and hands it to newInstance,
 * which constructs a new tracker.
 */
package com.cytezo.android.modules.savedproperty.domain.track;

import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavouriteActionTracker_Factory implements Factory<FavouriteActionTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private FavouriteActionTracker_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FavouriteActionTracker get() {
    return newInstance(useCaseProvider.get());
  }

  public static FavouriteActionTracker_Factory create(Provider<TrackingUseCase> useCaseProvider) {
    return new FavouriteActionTracker_Factory(useCaseProvider);
  }

  public static FavouriteActionTracker newInstance(TrackingUseCase useCase) {
    return new FavouriteActionTracker(useCase);
  }
}

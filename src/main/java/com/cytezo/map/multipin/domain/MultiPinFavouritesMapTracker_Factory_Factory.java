/*
 * Supplies the nested MultiPinFavouritesMapTracker.Factory type, built from a TrackingUseCase that
 * is read from its provider on each get call.
 */
package com.cytezo.map.multipin.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiPinFavouritesMapTracker_Factory_Factory implements Factory<MultiPinFavouritesMapTracker.Factory> {
  private final Provider<TrackingUseCase> useCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private MultiPinFavouritesMapTracker_Factory_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MultiPinFavouritesMapTracker.Factory get() {
    return newInstance(useCaseProvider.get());
  }

  public static MultiPinFavouritesMapTracker_Factory_Factory create(
      Provider<TrackingUseCase> useCaseProvider) {
    return new MultiPinFavouritesMapTracker_Factory_Factory(useCaseProvider);
  }

  public static MultiPinFavouritesMapTracker.Factory newInstance(TrackingUseCase useCase) {
    // Its type matches the favouritesTrackerFactoryProvider that MultiPinMapTrackerFactory_Factory
    // takes.
    return new MultiPinFavouritesMapTracker.Factory(useCase);
  }
}

/*
 * Gives Dagger the nested FavouritesMapTracker.Factory type, built from a TrackingUseCase and
 * CoroutineDispatchers that are fetched from providers. The product is the tracker's nested
 * Factory class rather than a tracker, which is why this class name carries a doubled Factory
 * suffix.
 */
package com.cytezo.map.multipin.domain.tracking;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavouritesMapTracker_Factory_Factory implements Factory<FavouritesMapTracker.Factory> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private FavouritesMapTracker_Factory_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FavouritesMapTracker.Factory get() {
    // Each call asks both providers again and builds a new nested Factory object from the results.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static FavouritesMapTracker_Factory_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FavouritesMapTracker_Factory_Factory(useCaseProvider, dispatchersProvider);
  }

  public static FavouritesMapTracker.Factory newInstance(TrackingUseCase trackingUseCase,
      CoroutineDispatchers dispatchers) {
    // The use case comes first and the dispatchers second, matching the nested Factory's
    // constructor.
    return new FavouritesMapTracker.Factory(trackingUseCase, dispatchers);
  }
}

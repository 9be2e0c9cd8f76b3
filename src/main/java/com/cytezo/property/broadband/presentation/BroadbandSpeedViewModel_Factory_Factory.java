/*
 * Supplies BroadbandSpeedViewModel.Factory objects to Dagger. create stores four providers: the
 * speed use case, the UI mapper, the tracker factory and the coroutine dispatchers. get reads them
 * and passes the results, in that same order, through newInstance to the view-model factory's
 * constructor. The result is a factory of view models, not a view model.
 */
package com.cytezo.property.broadband.presentation;

import com.cytezo.property.broadband.domain.BroadbandSpeedTracker;
import com.cytezo.property.broadband.domain.GetBroadbandSpeedUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BroadbandSpeedViewModel_Factory_Factory implements Factory<BroadbandSpeedViewModel.Factory> {
  private final Provider<GetBroadbandSpeedUseCase> getBroadbandSpeedProvider;

  private final Provider<BroadbandSpeedUiMapper> mapperProvider;

  private final Provider<BroadbandSpeedTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private BroadbandSpeedViewModel_Factory_Factory(
      Provider<GetBroadbandSpeedUseCase> getBroadbandSpeedProvider,
      Provider<BroadbandSpeedUiMapper> mapperProvider,
      Provider<BroadbandSpeedTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getBroadbandSpeedProvider = getBroadbandSpeedProvider;
    this.mapperProvider = mapperProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BroadbandSpeedViewModel.Factory get() {
    // All four providers are read on every call, in the order the BroadbandSpeedViewModel.Factory
    // constructor takes them, and nothing is cached between calls.
    return newInstance(getBroadbandSpeedProvider.get(), mapperProvider.get(), trackerFactoryProvider.get(), dispatchersProvider.get());
  }

  // The constructor is private, so this is the only way to build the class. The providers are
  // stored here but not called, so no dependency is made until get runs.
  public static BroadbandSpeedViewModel_Factory_Factory create(
      Provider<GetBroadbandSpeedUseCase> getBroadbandSpeedProvider,
      Provider<BroadbandSpeedUiMapper> mapperProvider,
      Provider<BroadbandSpeedTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new BroadbandSpeedViewModel_Factory_Factory(getBroadbandSpeedProvider, mapperProvider, trackerFactoryProvider, dispatchersProvider);
  }

  // Static path for callers that already hold the four dependencies; it skips the providers
  // entirely.
  public static BroadbandSpeedViewModel.Factory newInstance(
      GetBroadbandSpeedUseCase getBroadbandSpeed, BroadbandSpeedUiMapper mapper,
      BroadbandSpeedTracker.Factory trackerFactory, CoroutineDispatchers dispatchers) {
    return new BroadbandSpeedViewModel.Factory(getBroadbandSpeed, mapper, trackerFactory, dispatchers);
  }
}

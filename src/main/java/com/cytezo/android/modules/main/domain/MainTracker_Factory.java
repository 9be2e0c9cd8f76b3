/*
 * Creates MainTracker objects from a TrackingUseCase and a CoroutineDispatchers taken from two
 * providers. get resolves both providers when it is called and passes them to newInstance, and
 * create builds the factory. newInstance lets a caller that already holds both dependencies build
 * a tracker without going through providers.
 */
package com.cytezo.android.modules.main.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTracker_Factory implements Factory<MainTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MainTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MainTracker get() {
    // No tracker is cached here, so every call builds a new MainTracker.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static MainTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MainTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  public static MainTracker newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new MainTracker(useCase, dispatchers);
  }
}

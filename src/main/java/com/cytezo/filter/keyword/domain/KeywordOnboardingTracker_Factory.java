/*
 * Builds KeywordOnboardingTracker instances from a TrackingUseCase and a CoroutineDispatchers. get
 * resolves both providers on every call, and newInstance passes them to the tracker's constructor.
 */
package com.cytezo.filter.keyword.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeywordOnboardingTracker_Factory implements Factory<KeywordOnboardingTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private KeywordOnboardingTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public KeywordOnboardingTracker get() {
    // Nothing is cached, so each call returns a distinct tracker; whether the use case and
    // dispatchers are shared depends only on what the two providers return.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static KeywordOnboardingTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new KeywordOnboardingTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  public static KeywordOnboardingTracker newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new KeywordOnboardingTracker(useCase, dispatchers);
  }
}

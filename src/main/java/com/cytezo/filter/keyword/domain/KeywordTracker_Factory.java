/*
 * Builds KeywordTracker instances that need a CriteriaConfig known only when the caller asks for
 * one. The TrackingUseCase and CoroutineDispatchers come from stored providers, while config is
 * passed to get. KeywordTracker_Factory_Impl exposes get through KeywordTracker.Factory.
 */
package com.cytezo.filter.keyword.domain;

import com.cytezo.domain.filter.CriteriaConfig;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class KeywordTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private KeywordTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public KeywordTracker get(CriteriaConfig config) {
    return newInstance(useCaseProvider.get(), config, dispatchersProvider.get());
  }

  public static KeywordTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new KeywordTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  public static KeywordTracker newInstance(TrackingUseCase useCase, CriteriaConfig config,
      CoroutineDispatchers dispatchers) {
    // The argument order differs from the order of the providers: config sits between the use case
    // and the dispatchers.
    return new KeywordTracker(useCase, config, dispatchers);
  }
}

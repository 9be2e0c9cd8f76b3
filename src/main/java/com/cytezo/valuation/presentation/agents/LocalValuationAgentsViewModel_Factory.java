/*
 * Builds LocalValuationAgentsViewModel by combining three values the caller supplies at runtime (a
 * postcode district id, a channel name and a consumer flag) with four injected dependencies. It
 * does not implement Dagger's Factory because its get needs those arguments.
 * LocalValuationAgentsViewModel_Factory_Impl wraps it and forwards its create call to get. The
 * providers are resolved on every get, so each call yields a new view model built with whatever
 * the providers return at that moment.
 */
package com.cytezo.valuation.presentation.agents;

import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.valuation.domain.agent.ValuationAgentTracker;
import com.cytezo.valuation.domain.agent.ValuationAgentsUseCase;

import dagger.internal.Provider;

public final class LocalValuationAgentsViewModel_Factory {
  private final Provider<ValuationAgentsUseCase> useCaseProvider;

  private final Provider<LocalValuationAgentsUiMapper> mapperProvider;

  private final Provider<ValuationAgentTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private LocalValuationAgentsViewModel_Factory(
      Provider<ValuationAgentsUseCase> useCaseProvider,
      Provider<LocalValuationAgentsUiMapper> mapperProvider,
      Provider<ValuationAgentTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Runtime arguments come first and injected values after, which is the order newInstance and the
   * view model constructor expect; for example, get(12, name, true) builds a view model with
   * postcodeDistrictId 12 and isConsumer true.
   */
  public LocalValuationAgentsViewModel get(int postcodeDistrictId, String channelName,
      boolean isConsumer) {
    return newInstance(postcodeDistrictId, channelName, isConsumer, useCaseProvider.get(), mapperProvider.get(), trackerFactoryProvider.get(), dispatchersProvider.get());
  }

  public static LocalValuationAgentsViewModel_Factory create(
      Provider<ValuationAgentsUseCase> useCaseProvider,
      Provider<LocalValuationAgentsUiMapper> mapperProvider,
      Provider<ValuationAgentTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LocalValuationAgentsViewModel_Factory(useCaseProvider, mapperProvider, trackerFactoryProvider, dispatchersProvider);
  }

  /**
   * Static path for callers that already hold all seven values.
   */
  public static LocalValuationAgentsViewModel newInstance(int postcodeDistrictId, String channelName,
      boolean isConsumer, ValuationAgentsUseCase useCase, LocalValuationAgentsUiMapper mapper,
      ValuationAgentTracker.Factory trackerFactory, CoroutineDispatchers dispatchers) {
    return new LocalValuationAgentsViewModel(postcodeDistrictId, channelName, isConsumer, useCase, mapper, trackerFactory, dispatchers);
  }
}

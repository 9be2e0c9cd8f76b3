/*
 * Produces instances of the nested PropertyValuationAgentPresenter.Factory, which is a factory
 * object that itself needs a valuation agents use case, coroutine dispatchers and a tracker
 * factory. get() resolves the three Providers and passes the values to newInstance, which calls
 * that nested Factory's constructor.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.presenter;

import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.valuation.domain.agent.ValuationAgentsUseCase;
import com.cytezo.valuation.domain.track.PropertyValuationFirstPagesTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyValuationAgentPresenter_Factory_Factory implements Factory<PropertyValuationAgentPresenter.Factory> {
  private final Provider<ValuationAgentsUseCase> valuationAgentsUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Supplies a tracker factory rather than a tracker, and the value is passed to the presenter
   * factory unchanged.
   */
  private final Provider<PropertyValuationFirstPagesTracker.Factory> trackerFactoryProvider;

  public PropertyValuationAgentPresenter_Factory_Factory(
      Provider<ValuationAgentsUseCase> valuationAgentsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PropertyValuationFirstPagesTracker.Factory> trackerFactoryProvider) {
    this.valuationAgentsUseCaseProvider = valuationAgentsUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  @Override
  public PropertyValuationAgentPresenter.Factory get() {
    // Only the nested Factory is built here, and a new one is built on every call. No presenter is
    // created by this class.
    return newInstance(valuationAgentsUseCaseProvider.get(), dispatchersProvider.get(), trackerFactoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. The Providers stay unresolved until
   * get().
   */
  public static PropertyValuationAgentPresenter_Factory_Factory create(
      Provider<ValuationAgentsUseCase> valuationAgentsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PropertyValuationFirstPagesTracker.Factory> trackerFactoryProvider) {
    return new PropertyValuationAgentPresenter_Factory_Factory(valuationAgentsUseCaseProvider, dispatchersProvider, trackerFactoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip Provider lookup. Parameter order
   * must match the nested Factory's constructor.
   */
  public static PropertyValuationAgentPresenter.Factory newInstance(ValuationAgentsUseCase valuationAgentsUseCase,
      CoroutineDispatchers dispatchers,
      PropertyValuationFirstPagesTracker.Factory trackerFactory) {
    return new PropertyValuationAgentPresenter.Factory(valuationAgentsUseCase, dispatchers, trackerFactory);
  }
}

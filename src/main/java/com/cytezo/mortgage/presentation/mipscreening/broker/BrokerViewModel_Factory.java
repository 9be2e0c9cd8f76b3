/*
 * Supplies BrokerViewModel objects to Dagger. create() stores four providers, and each get() call
 * asks every provider for a value and passes the four results to newInstance, which calls the
 * BrokerViewModel constructor. As a result, every get() builds a new view model. Whether the
 * dependencies inside it are shared or new depends on the providers that are passed in.
 */
package com.cytezo.mortgage.presentation.mipscreening.broker;

import androidx.lifecycle.SavedStateHandle;

import com.cytezo.mortgage.domain.mipscreening.MIPScreeningUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrokerViewModel_Factory implements Factory<BrokerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MIPScreeningUseCase> mipScreeningUseCaseProvider;

  private final Provider<WebAnalyticsURLDecorator> urlDecoratorProvider;

  /**
   * The constructor is private, so callers must use create(); the providers are held as given and
   * are only queried inside get().
   */
  private BrokerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MIPScreeningUseCase> mipScreeningUseCaseProvider,
      Provider<WebAnalyticsURLDecorator> urlDecoratorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mipScreeningUseCaseProvider = mipScreeningUseCaseProvider;
    this.urlDecoratorProvider = urlDecoratorProvider;
  }

  @Override
  public BrokerViewModel get() {
    // The providers are read in the same order as the constructor's parameters: saved state,
    // dispatchers, use case, then URL decorator.
    return newInstance(savedStateHandleProvider.get(), dispatchersProvider.get(), mipScreeningUseCaseProvider.get(), urlDecoratorProvider.get());
  }

  public static BrokerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MIPScreeningUseCase> mipScreeningUseCaseProvider,
      Provider<WebAnalyticsURLDecorator> urlDecoratorProvider) {
    return new BrokerViewModel_Factory(savedStateHandleProvider, dispatchersProvider, mipScreeningUseCaseProvider, urlDecoratorProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already has, without going through
   * any provider.
   */
  public static BrokerViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatchers dispatchers, MIPScreeningUseCase mipScreeningUseCase,
      WebAnalyticsURLDecorator urlDecorator) {
    return new BrokerViewModel(savedStateHandle, dispatchers, mipScreeningUseCase, urlDecorator);
  }
}

/*
 * Supplies ScreeningLandingViewModel objects to Dagger. create() stores a dispatchers provider and
 * a use-case provider, and each get() reads both of them and passes the results to newInstance,
 * which calls the constructor. As a result, every get() returns a new view model, while any
 * sharing of its dependencies is decided by the providers.
 */
package com.cytezo.mortgage.presentation.mipscreening.landing;

import com.cytezo.mortgage.domain.mipscreening.MIPScreeningUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreeningLandingViewModel_Factory implements Factory<ScreeningLandingViewModel> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MIPScreeningUseCase> mipScreeningUseCaseProvider;

  private ScreeningLandingViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MIPScreeningUseCase> mipScreeningUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.mipScreeningUseCaseProvider = mipScreeningUseCaseProvider;
  }

  @Override
  public ScreeningLandingViewModel get() {
    // The dispatchers provider is read before the use-case provider, matching the constructor's
    // parameter order.
    return newInstance(dispatchersProvider.get(), mipScreeningUseCaseProvider.get());
  }

  public static ScreeningLandingViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MIPScreeningUseCase> mipScreeningUseCaseProvider) {
    return new ScreeningLandingViewModel_Factory(dispatchersProvider, mipScreeningUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, bypassing the
   * providers entirely.
   */
  public static ScreeningLandingViewModel newInstance(CoroutineDispatchers dispatchers,
      MIPScreeningUseCase mipScreeningUseCase) {
    return new ScreeningLandingViewModel(dispatchers, mipScreeningUseCase);
  }
}

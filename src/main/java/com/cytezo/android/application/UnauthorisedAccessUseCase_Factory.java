/*
 * Dagger factory that creates an UnauthorisedAccessUseCase from a ClearDataUseCase and a
 * CoroutineDispatchers instance. create captures both providers. Every get call reads each
 * provider once and hands the values to newInstance, which constructs a fresh use case, so no
 * instance is cached here.
 */
package com.cytezo.android.application;

import com.cytezo.android.modules.user.domain.usecase.ClearDataUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnauthorisedAccessUseCase_Factory implements Factory<UnauthorisedAccessUseCase> {
  private final Provider<ClearDataUseCase> clearDataUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private UnauthorisedAccessUseCase_Factory(Provider<ClearDataUseCase> clearDataUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clearDataUseCaseProvider = clearDataUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UnauthorisedAccessUseCase get() {
    return newInstance(clearDataUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static UnauthorisedAccessUseCase_Factory create(
      Provider<ClearDataUseCase> clearDataUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UnauthorisedAccessUseCase_Factory(clearDataUseCaseProvider, dispatchersProvider);
  }

  /**
   * Static entry point that skips the providers and builds the use case from values the caller
   * supplies.
   */
  public static UnauthorisedAccessUseCase newInstance(ClearDataUseCase clearDataUseCase,
      CoroutineDispatchers dispatchers) {
    return new UnauthorisedAccessUseCase(clearDataUseCase, dispatchers);
  }
}

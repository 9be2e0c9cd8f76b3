/*
 * Produces RecoveryEmailRepository objects whose only dependency is the coroutine dispatchers.
 * get() reads the provider once per call and passes the value to newInstance, which builds a new
 * repository each time.
 */
package com.cytezo.account.mfa.data.recovery;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecoveryEmailRepository_Factory implements Factory<RecoveryEmailRepository> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor is private, so create is the sole way to obtain this factory.
   */
  private RecoveryEmailRepository_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RecoveryEmailRepository get() {
    return newInstance(dispatchersProvider.get());
  }

  public static RecoveryEmailRepository_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RecoveryEmailRepository_Factory(dispatchersProvider);
  }

  public static RecoveryEmailRepository newInstance(CoroutineDispatchers dispatchers) {
    return new RecoveryEmailRepository(dispatchers);
  }
}

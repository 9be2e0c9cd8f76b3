/*
 * Builds KeywordsStateHolder instances from a CoroutineDispatchers alone: get resolves the
 * provider, and newInstance calls the constructor.
 */
package com.cytezo.filter.keyword.domain;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeywordsStateHolder_Factory implements Factory<KeywordsStateHolder> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private KeywordsStateHolder_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public KeywordsStateHolder get() {
    // Returns a new state holder on every call, because this class keeps no instance of its own.
    return newInstance(dispatchersProvider.get());
  }

  public static KeywordsStateHolder_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new KeywordsStateHolder_Factory(dispatchersProvider);
  }

  public static KeywordsStateHolder newInstance(CoroutineDispatchers dispatchers) {
    return new KeywordsStateHolder(dispatchers);
  }
}

/*
 * Constructs SavedPropertyEventQueue objects from a provider of coroutine dispatchers. create
 * stores the provider, and every get call fetches the dispatchers from it and passes them to
 * newInstance, so each call yields a fresh queue.
 */
package com.cytezo.android.modules.savedproperty.domain.usecase;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedPropertyEventQueue_Factory implements Factory<SavedPropertyEventQueue> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SavedPropertyEventQueue_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedPropertyEventQueue get() {
    return newInstance(dispatchersProvider.get());
  }

  public static SavedPropertyEventQueue_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedPropertyEventQueue_Factory(dispatchersProvider);
  }

  /**
   * Can be called directly to build a queue when the dispatchers are already in hand, skipping the
   * provider.
   */
  public static SavedPropertyEventQueue newInstance(CoroutineDispatchers dispatchers) {
    return new SavedPropertyEventQueue(dispatchers);
  }
}

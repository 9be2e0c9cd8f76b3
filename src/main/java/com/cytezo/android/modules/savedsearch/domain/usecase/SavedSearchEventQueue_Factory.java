/*
 * Supplies SavedSearchEventQueue objects built from coroutine dispatchers. create keeps the
 * dispatchers provider, and each get call asks it for dispatchers and hands them to newInstance,
 * so every call returns a new queue.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchEventQueue_Factory implements Factory<SavedSearchEventQueue> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SavedSearchEventQueue_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedSearchEventQueue get() {
    return newInstance(dispatchersProvider.get());
  }

  public static SavedSearchEventQueue_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedSearchEventQueue_Factory(dispatchersProvider);
  }

  /**
   * Builds a queue directly when the dispatchers are already at hand.
   */
  public static SavedSearchEventQueue newInstance(CoroutineDispatchers dispatchers) {
    return new SavedSearchEventQueue(dispatchers);
  }
}

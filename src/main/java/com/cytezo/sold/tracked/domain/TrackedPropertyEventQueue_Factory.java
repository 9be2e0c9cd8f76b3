/*
 * Produces TrackedPropertyEventQueue objects that depend only on CoroutineDispatchers. get pulls
 * the dispatchers from the stored provider and passes them to newInstance, which calls the
 * constructor.
 */
package com.cytezo.sold.tracked.domain;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackedPropertyEventQueue_Factory implements Factory<TrackedPropertyEventQueue> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TrackedPropertyEventQueue_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TrackedPropertyEventQueue get() {
    // Each call builds a separate queue object, so any sharing of one queue has to come from how
    // this factory is bound.
    return newInstance(dispatchersProvider.get());
  }

  public static TrackedPropertyEventQueue_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TrackedPropertyEventQueue_Factory(dispatchersProvider);
  }

  public static TrackedPropertyEventQueue newInstance(CoroutineDispatchers dispatchers) {
    return new TrackedPropertyEventQueue(dispatchers);
  }
}

/*
 * Builds PropertyNoteEventQueue objects for Dagger: the factory keeps a provider of
 * CoroutineDispatchers, and each get() call pulls a dispatcher set from it and hands it to the
 * constructor through newInstance.
 */
package com.cytezo.android.modules.propertynote.domain;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyNoteEventQueue_Factory implements Factory<PropertyNoteEventQueue> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PropertyNoteEventQueue_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PropertyNoteEventQueue get() {
    // The provider is asked again on every call and a new queue is built each time, so this class
    // caches nothing.
    return newInstance(dispatchersProvider.get());
  }

  public static PropertyNoteEventQueue_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyNoteEventQueue_Factory(dispatchersProvider);
  }

  public static PropertyNoteEventQueue newInstance(CoroutineDispatchers dispatchers) {
    return new PropertyNoteEventQueue(dispatchers);
  }
}

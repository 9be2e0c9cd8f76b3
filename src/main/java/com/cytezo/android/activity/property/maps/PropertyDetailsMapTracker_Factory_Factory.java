/*
 * Dagger factory that builds PropertyDetailsMapTracker.Factory from a
 * PropertyDetailsTracker.Factory and CoroutineDispatchers. get() resolves both providers on every
 * call and passes them to newInstance, so each call builds a new Factory and nothing is cached
 * here. create only wraps the providers.
 */
package com.cytezo.android.activity.property.maps;

import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyDetailsMapTracker_Factory_Factory implements Factory<PropertyDetailsMapTracker.Factory> {
  private final Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public PropertyDetailsMapTracker_Factory_Factory(
      Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PropertyDetailsMapTracker.Factory get() {
    // Both providers are resolved at this point, on every call to get().
    return newInstance(trackerFactoryProvider.get(), dispatchersProvider.get());
  }

  public static PropertyDetailsMapTracker_Factory_Factory create(
      Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyDetailsMapTracker_Factory_Factory(trackerFactoryProvider, dispatchersProvider);
  }

  /**
   * Builds the factory from values already in hand, without going through providers.
   */
  public static PropertyDetailsMapTracker.Factory newInstance(PropertyDetailsTracker.Factory trackerFactory,
      CoroutineDispatchers dispatchers) {
    return new PropertyDetailsMapTracker.Factory(trackerFactory, dispatchers);
  }
}

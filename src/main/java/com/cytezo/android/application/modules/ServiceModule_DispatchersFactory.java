/*
 * Supplies CoroutineDispatchers to the Dagger graph by calling the module's dispatchers method on
 * every get, with no caching here. get and the static proxy share one null check, so a null result
 * fails when it is requested and is never injected.
 */
package com.cytezo.android.application.modules;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_DispatchersFactory implements Factory<CoroutineDispatchers> {
  private final ServiceModule module;

  public ServiceModule_DispatchersFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    return proxyDispatchers(module);
  }

  public static ServiceModule_DispatchersFactory create(ServiceModule module) {
    return new ServiceModule_DispatchersFactory(module);
  }

  public static CoroutineDispatchers proxyDispatchers(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.dispatchers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a CoroutineContextProvider from the argument-free
 * ServiceModule.coroutineContextProvider, keeping only the module and null-checking what it
 * returns.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_CoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  private final ServiceModule module;

  public ServiceModule_CoroutineContextProviderFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContextProvider get() {
    // Calls the module on every get(); a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.coroutineContextProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_CoroutineContextProviderFactory create(ServiceModule module) {
    return new ServiceModule_CoroutineContextProviderFactory(module);
  }

  /**
   * Static variant that runs the same checked call against a module instance the caller supplies.
   */
  public static CoroutineContextProvider proxyCoroutineContextProvider(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.coroutineContextProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

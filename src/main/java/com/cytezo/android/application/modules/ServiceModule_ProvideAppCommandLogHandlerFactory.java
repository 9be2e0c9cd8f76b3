/*
 * Exposes the module's AppCommandLogHandler as a Dagger Factory. It takes no dependencies, so get
 * simply delegates to the static proxy, which calls the module and rejects a null result.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.arch.web.http.AppCommandLogHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideAppCommandLogHandlerFactory implements Factory<AppCommandLogHandler> {
  private final ServiceModule module;

  public ServiceModule_ProvideAppCommandLogHandlerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AppCommandLogHandler get() {
    return proxyProvideAppCommandLogHandler(module);
  }

  public static ServiceModule_ProvideAppCommandLogHandlerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideAppCommandLogHandlerFactory(module);
  }

  /**
   * Any scoping or caching must come from the component, because this method calls the module
   * every time.
   */
  public static AppCommandLogHandler proxyProvideAppCommandLogHandler(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideAppCommandLogHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

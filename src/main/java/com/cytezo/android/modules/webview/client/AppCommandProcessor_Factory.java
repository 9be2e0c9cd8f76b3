/*
 * Builds AppCommandProcessor objects for dependency injection: the factory keeps a provider of
 * AppCommandLogHandler, and each get call asks that provider for a handler and passes it to a new
 * processor.
 */
package com.cytezo.android.modules.webview.client;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppCommandProcessor_Factory implements Factory<AppCommandProcessor> {
  private final Provider<AppCommandLogHandler> appCommandLogHandlerProvider;

  private AppCommandProcessor_Factory(Provider<AppCommandLogHandler> appCommandLogHandlerProvider) {
    this.appCommandLogHandlerProvider = appCommandLogHandlerProvider;
  }

  @Override
  public AppCommandProcessor get() {
    // The provider is resolved again on every call, so the same or a new handler is used depending
    // on the provider given to create.
    return newInstance(appCommandLogHandlerProvider.get());
  }

  public static AppCommandProcessor_Factory create(
      Provider<AppCommandLogHandler> appCommandLogHandlerProvider) {
    return new AppCommandProcessor_Factory(appCommandLogHandlerProvider);
  }

  public static AppCommandProcessor newInstance(AppCommandLogHandler appCommandLogHandler) {
    return new AppCommandProcessor(appCommandLogHandler);
  }
}

/*
 * Builds RightmoveWebViewClient objects: the factory keeps a provider of AppCommandProcessor, and
 * each get call takes a processor from it and passes it to a new client's constructor.
 */
package com.cytezo.android.modules.webview.client;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RightmoveWebViewClient_Factory implements Factory<RightmoveWebViewClient> {
  private final Provider<AppCommandProcessor> appCommandProcessorProvider;

  private RightmoveWebViewClient_Factory(
      Provider<AppCommandProcessor> appCommandProcessorProvider) {
    this.appCommandProcessorProvider = appCommandProcessorProvider;
  }

  @Override
  public RightmoveWebViewClient get() {
    return newInstance(appCommandProcessorProvider.get());
  }

  public static RightmoveWebViewClient_Factory create(
      Provider<AppCommandProcessor> appCommandProcessorProvider) {
    return new RightmoveWebViewClient_Factory(appCommandProcessorProvider);
  }

  /**
   * Lets a caller that already holds a processor build a client directly, without going through a
   * provider.
   */
  public static RightmoveWebViewClient newInstance(AppCommandProcessor appCommandProcessor) {
    return new RightmoveWebViewClient(appCommandProcessor);
  }
}

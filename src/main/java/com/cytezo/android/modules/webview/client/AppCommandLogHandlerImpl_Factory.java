/*
 * Supplies AppCommandLogHandlerImpl instances through one shared factory object; each get call
 * builds a new handler, which needs no dependencies.
 */
package com.cytezo.android.modules.webview.client;

import dagger.internal.Factory;

public final class AppCommandLogHandlerImpl_Factory implements Factory<AppCommandLogHandlerImpl> {
  @Override
  public AppCommandLogHandlerImpl get() {
    return newInstance();
  }

  public static AppCommandLogHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppCommandLogHandlerImpl newInstance() {
    return new AppCommandLogHandlerImpl();
  }

  /**
   * The holder class is only initialized on the first create call, so the JVM builds the shared
   * factory once.
   */
  private static final class InstanceHolder {
    static final AppCommandLogHandlerImpl_Factory INSTANCE = new AppCommandLogHandlerImpl_Factory();
  }
}

/*
 * Supplies AndroidWebViewProfilesSupportUseCase instances through one shared factory object; the
 * use case takes no constructor arguments.
 */
package com.cytezo.android.modules.webview.data;

import dagger.internal.Factory;

public final class AndroidWebViewProfilesSupportUseCase_Factory implements Factory<AndroidWebViewProfilesSupportUseCase> {
  @Override
  public AndroidWebViewProfilesSupportUseCase get() {
    return newInstance();
  }

  public static AndroidWebViewProfilesSupportUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidWebViewProfilesSupportUseCase newInstance() {
    return new AndroidWebViewProfilesSupportUseCase();
  }

  /**
   * The holder defers building the single factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final AndroidWebViewProfilesSupportUseCase_Factory INSTANCE = new AndroidWebViewProfilesSupportUseCase_Factory();
  }
}

/*
 * Dagger factory for HttpRequestLogger, which has no dependencies, so one shared factory instance
 * serves every caller while each get() builds a new logger.
 */
package com.cytezo.android.utils.debug;

import dagger.internal.Factory;

public final class HttpRequestLogger_Factory implements Factory<HttpRequestLogger> {
  @Override
  public HttpRequestLogger get() {
    return newInstance();
  }

  public static HttpRequestLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpRequestLogger newInstance() {
    return new HttpRequestLogger();
  }

  /**
   * The holder class defers creating the single factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final HttpRequestLogger_Factory INSTANCE = new HttpRequestLogger_Factory();
  }
}

/*
 * Dagger factory whose get builds a new CookieLogger on every call, while create always returns
 * the same shared factory instance.
 */
package com.cytezo.android.utils.debug;

import dagger.internal.Factory;

public final class CookieLogger_Factory implements Factory<CookieLogger> {
  private static final CookieLogger_Factory INSTANCE = new CookieLogger_Factory();

  @Override
  public CookieLogger get() {
    return new CookieLogger();
  }

  public static CookieLogger_Factory create() {
    return INSTANCE;
  }
}

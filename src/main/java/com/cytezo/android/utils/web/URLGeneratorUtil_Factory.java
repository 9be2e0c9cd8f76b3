/*
 * Dagger factory that builds a new URLGeneratorUtil on every get call. create always returns the
 * one factory instance, which the holder class creates lazily.
 */
package com.cytezo.android.utils.web;

import dagger.internal.Factory;

public final class URLGeneratorUtil_Factory implements Factory<URLGeneratorUtil> {
  @Override
  public URLGeneratorUtil get() {
    return newInstance();
  }

  public static URLGeneratorUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static URLGeneratorUtil newInstance() {
    return new URLGeneratorUtil();
  }

  private static final class InstanceHolder {
    private static final URLGeneratorUtil_Factory INSTANCE = new URLGeneratorUtil_Factory();
  }
}

/*
 * Supplies URLEmailDetector objects for Dagger. create() returns one shared factory, and each
 * get() constructs a new detector.
 */
package com.cytezo.validator;

import dagger.internal.Factory;

public final class URLEmailDetector_Factory implements Factory<URLEmailDetector> {
  @Override
  public URLEmailDetector get() {
    return newInstance();
  }

  public static URLEmailDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static URLEmailDetector newInstance() {
    return new URLEmailDetector();
  }

  private static final class InstanceHolder {
    static final URLEmailDetector_Factory INSTANCE = new URLEmailDetector_Factory();
  }
}

/*
 * Supplies TrackedPropertiesMapper objects, which take no dependencies. create always returns the
 * one shared factory, while get and newInstance build a new mapper on each call.
 */
package com.cytezo.sold.tracked.data;

import dagger.internal.Factory;

public final class TrackedPropertiesMapper_Factory implements Factory<TrackedPropertiesMapper> {
  @Override
  public TrackedPropertiesMapper get() {
    return newInstance();
  }

  public static TrackedPropertiesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackedPropertiesMapper newInstance() {
    return new TrackedPropertiesMapper();
  }

  /**
   * The holder defers building the shared factory until create first touches it, and the JVM runs
   * that initialization once.
   */
  private static final class InstanceHolder {
    static final TrackedPropertiesMapper_Factory INSTANCE = new TrackedPropertiesMapper_Factory();
  }
}

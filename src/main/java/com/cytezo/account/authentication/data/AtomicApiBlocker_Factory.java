/*
 * Supplies AtomicApiBlocker objects to Dagger: one shared factory object, reached through
 * create(), hands out a new blocker on every get() call.
 */
package com.cytezo.account.authentication.data;

import dagger.internal.Factory;

public final class AtomicApiBlocker_Factory implements Factory<AtomicApiBlocker> {
  @Override
  public AtomicApiBlocker get() {
    return newInstance();
  }

  public static AtomicApiBlocker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtomicApiBlocker newInstance() {
    return new AtomicApiBlocker();
  }

  /**
   * The JVM runs this holder's initializer once, when create() first touches it.
   */
  private static final class InstanceHolder {
    static final AtomicApiBlocker_Factory INSTANCE = new AtomicApiBlocker_Factory();
  }
}

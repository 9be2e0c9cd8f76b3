/*
 * Supplies HostRepository objects through one shared factory instance, while get() and
 * newInstance() build a fresh repository on each call.
 */
package com.cytezo.network;

import dagger.internal.Factory;

public final class HostRepository_Factory implements Factory<HostRepository> {
  @Override
  public HostRepository get() {
    return newInstance();
  }

  public static HostRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostRepository newInstance() {
    return new HostRepository();
  }

  /**
   * The holder class creates the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final HostRepository_Factory INSTANCE = new HostRepository_Factory();
  }
}

/*
 * Supplies AdsSessionIdRepository objects, which need no dependencies. create() returns one shared
 * factory, and get() builds a new repository on each call.
 */
package com.cytezo.android.modules.propertysearch.data.network;

import dagger.internal.Factory;

public final class AdsSessionIdRepository_Factory implements Factory<AdsSessionIdRepository> {
  @Override
  public AdsSessionIdRepository get() {
    return newInstance();
  }

  public static AdsSessionIdRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdsSessionIdRepository newInstance() {
    return new AdsSessionIdRepository();
  }

  /**
   * This holder delays creating INSTANCE until create() first touches it, and JVM class
   * initialization runs that setup only once.
   */
  private static final class InstanceHolder {
    static final AdsSessionIdRepository_Factory INSTANCE = new AdsSessionIdRepository_Factory();
  }
}

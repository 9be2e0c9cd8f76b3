/*
 * Supplies RenterChecklistsMapper objects, which take no dependencies, through a single shared
 * factory object.
 */
package com.cytezo.enquiries.data;

import dagger.internal.Factory;

public final class RenterChecklistsMapper_Factory implements Factory<RenterChecklistsMapper> {
  @Override
  public RenterChecklistsMapper get() {
    return newInstance();
  }

  public static RenterChecklistsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenterChecklistsMapper newInstance() {
    return new RenterChecklistsMapper();
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE, and JVM
   * class initialisation makes that thread safe.
   */
  private static final class InstanceHolder {
    static final RenterChecklistsMapper_Factory INSTANCE = new RenterChecklistsMapper_Factory();
  }
}

/*
 * Supplies Dagger with RenterChecklistUpdateQueue objects: create() hands out one shared factory,
 * and get() and newInstance() construct a new queue on each call.
 */
package com.cytezo.enquiries.data;

import dagger.internal.Factory;

public final class RenterChecklistUpdateQueue_Factory implements Factory<RenterChecklistUpdateQueue> {
  @Override
  public RenterChecklistUpdateQueue get() {
    return newInstance();
  }

  public static RenterChecklistUpdateQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenterChecklistUpdateQueue newInstance() {
    return new RenterChecklistUpdateQueue();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final RenterChecklistUpdateQueue_Factory INSTANCE = new RenterChecklistUpdateQueue_Factory();
  }
}

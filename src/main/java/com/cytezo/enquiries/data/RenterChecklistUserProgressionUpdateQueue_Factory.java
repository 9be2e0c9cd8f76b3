/*
 * Supplies RenterChecklistUserProgressionUpdateQueue objects, which need no dependencies, through
 * one shared stateless factory.
 */
package com.cytezo.enquiries.data;

import dagger.internal.Factory;

public final class RenterChecklistUserProgressionUpdateQueue_Factory implements Factory<RenterChecklistUserProgressionUpdateQueue> {
  @Override
  public RenterChecklistUserProgressionUpdateQueue get() {
    return newInstance();
  }

  public static RenterChecklistUserProgressionUpdateQueue_Factory create() {
    // Always returns the same holder instance, yet each get still builds a new queue, so sharing
    // one queue depends on the binding's scope.
    return InstanceHolder.INSTANCE;
  }

  public static RenterChecklistUserProgressionUpdateQueue newInstance() {
    return new RenterChecklistUserProgressionUpdateQueue();
  }

  private static final class InstanceHolder {
    static final RenterChecklistUserProgressionUpdateQueue_Factory INSTANCE = new RenterChecklistUserProgressionUpdateQueue_Factory();
  }
}

/*
 * Provides RenterChecklistEventQueue, which is built with no arguments. create returns the same
 * factory object from its holder each time.
 */
package com.cytezo.enquiries.data;

import dagger.internal.Factory;

public final class RenterChecklistEventQueue_Factory implements Factory<RenterChecklistEventQueue> {
  @Override
  public RenterChecklistEventQueue get() {
    // A new queue is still built on every call; only the factory object is shared.
    return newInstance();
  }

  public static RenterChecklistEventQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenterChecklistEventQueue newInstance() {
    return new RenterChecklistEventQueue();
  }

  /**
   * The factory object is created on first access through create and reused afterwards.
   */
  private static final class InstanceHolder {
    static final RenterChecklistEventQueue_Factory INSTANCE = new RenterChecklistEventQueue_Factory();
  }
}

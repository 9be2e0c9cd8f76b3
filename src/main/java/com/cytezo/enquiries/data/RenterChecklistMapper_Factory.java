/*
 * Supplies RenterChecklistMapper, which has no dependencies, through a single factory object kept
 * in InstanceHolder.
 */
package com.cytezo.enquiries.data;

import dagger.internal.Factory;

public final class RenterChecklistMapper_Factory implements Factory<RenterChecklistMapper> {
  @Override
  public RenterChecklistMapper get() {
    // Each call constructs a new mapper; only the factory object is shared.
    return newInstance();
  }

  public static RenterChecklistMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenterChecklistMapper newInstance() {
    return new RenterChecklistMapper();
  }

  private static final class InstanceHolder {
    static final RenterChecklistMapper_Factory INSTANCE = new RenterChecklistMapper_Factory();
  }
}

/*
 * Creates RenterChecklistUserProgressionMapper, which has no dependencies. create returns a
 * factory kept as a single instance in its holder, while get builds a new mapper on each call.
 */
package com.cytezo.enquiries.data;

import dagger.internal.Factory;

public final class RenterChecklistUserProgressionMapper_Factory implements Factory<RenterChecklistUserProgressionMapper> {
  @Override
  public RenterChecklistUserProgressionMapper get() {
    return newInstance();
  }

  public static RenterChecklistUserProgressionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenterChecklistUserProgressionMapper newInstance() {
    return new RenterChecklistUserProgressionMapper();
  }

  /**
   * This is initialised on first access to InstanceHolder, which happens only inside create, so
   * the factory object exists once per class loader.
   */
  private static final class InstanceHolder {
    static final RenterChecklistUserProgressionMapper_Factory INSTANCE = new RenterChecklistUserProgressionMapper_Factory();
  }
}

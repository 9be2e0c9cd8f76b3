/*
 * Supplies SavedPropertyFiltersTrackingMapper objects, which need no dependencies. create returns
 * one shared factory, but get and newInstance construct a new mapper on every call.
 */
package com.cytezo.android.modules.savedproperty.domain.track;

import dagger.internal.Factory;

public final class SavedPropertyFiltersTrackingMapper_Factory implements Factory<SavedPropertyFiltersTrackingMapper> {
  @Override
  public SavedPropertyFiltersTrackingMapper get() {
    return newInstance();
  }

  public static SavedPropertyFiltersTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedPropertyFiltersTrackingMapper newInstance() {
    return new SavedPropertyFiltersTrackingMapper();
  }

  /**
   * The JVM initializes this holder class once, on the first create call, so the shared factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    static final SavedPropertyFiltersTrackingMapper_Factory INSTANCE = new SavedPropertyFiltersTrackingMapper_Factory();
  }
}

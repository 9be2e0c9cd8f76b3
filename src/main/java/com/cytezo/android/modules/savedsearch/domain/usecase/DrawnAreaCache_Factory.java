/*
 * Supplies DrawnAreaCache objects, which have no dependencies. create returns a lazily initialized
 * shared factory from InstanceHolder, yet each get call still constructs a separate cache.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase;

import dagger.internal.Factory;

public final class DrawnAreaCache_Factory implements Factory<DrawnAreaCache> {
  @Override
  public DrawnAreaCache get() {
    return newInstance();
  }

  public static DrawnAreaCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrawnAreaCache newInstance() {
    return new DrawnAreaCache();
  }

  private static final class InstanceHolder {
    static final DrawnAreaCache_Factory INSTANCE = new DrawnAreaCache_Factory();
  }
}

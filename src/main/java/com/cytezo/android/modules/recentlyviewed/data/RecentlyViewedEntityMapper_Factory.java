/*
 * Supplies RecentlyViewedEntityMapper objects to Dagger, which need no dependencies. get goes
 * through newInstance, so each call builds a new mapper, while create always returns the same
 * shared factory.
 */
package com.cytezo.android.modules.recentlyviewed.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RecentlyViewedEntityMapper_Factory implements Factory<RecentlyViewedEntityMapper> {
  @Override
  public RecentlyViewedEntityMapper get() {
    return newInstance();
  }

  public static RecentlyViewedEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentlyViewedEntityMapper newInstance() {
    return new RecentlyViewedEntityMapper();
  }

  // This holder class is initialized on the first create call, which gives a lazily built single
  // factory whose thread safety comes from JVM class initialization.
  private static final class InstanceHolder {
    static final RecentlyViewedEntityMapper_Factory INSTANCE = new RecentlyViewedEntityMapper_Factory();
  }
}

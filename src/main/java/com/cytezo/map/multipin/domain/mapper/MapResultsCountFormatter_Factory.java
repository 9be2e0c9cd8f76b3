/*
 * Supplies MapResultsCountFormatter objects to Dagger. A single factory is shared through create,
 * and every get or newInstance call builds a separate formatter with no dependencies.
 */
package com.cytezo.map.multipin.domain.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapResultsCountFormatter_Factory implements Factory<MapResultsCountFormatter> {
  @Override
  public MapResultsCountFormatter get() {
    return newInstance();
  }

  public static MapResultsCountFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapResultsCountFormatter newInstance() {
    return new MapResultsCountFormatter();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building this shared factory until create first touches it, and the
     * JVM runs that initialisation exactly once.
     */
    static final MapResultsCountFormatter_Factory INSTANCE = new MapResultsCountFormatter_Factory();
  }
}

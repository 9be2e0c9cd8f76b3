/*
 * Hands Dagger a new MapResultsCountFormatter on each get call, and the formatter takes no
 * dependencies.
 */
package com.cytezo.map.multipin.domain;

import dagger.internal.Factory;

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
     * Held in a nested class so it is built on the first create call and reused after that.
     */
    static final MapResultsCountFormatter_Factory INSTANCE = new MapResultsCountFormatter_Factory();
  }
}

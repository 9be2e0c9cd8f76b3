/*
 * Dagger factory for RecentLocationsEntityMapper, which takes no dependencies. create always
 * returns one shared factory, while get constructs a new mapper on each call.
 */
package com.cytezo.filter.location.data.recent;

import dagger.internal.Factory;

public final class RecentLocationsEntityMapper_Factory implements Factory<RecentLocationsEntityMapper> {
  @Override
  public RecentLocationsEntityMapper get() {
    return newInstance();
  }

  public static RecentLocationsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentLocationsEntityMapper newInstance() {
    return new RecentLocationsEntityMapper();
  }

  /**
   * Defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    static final RecentLocationsEntityMapper_Factory INSTANCE = new RecentLocationsEntityMapper_Factory();
  }
}

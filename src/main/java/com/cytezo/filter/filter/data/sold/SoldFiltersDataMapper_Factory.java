/*
 * Supplies SoldFiltersDataMapper objects through Dagger's Factory interface. create always returns
 * one shared factory, while get and newInstance construct a fresh mapper on each call.
 */
package com.cytezo.filter.filter.data.sold;

import dagger.internal.Factory;

public final class SoldFiltersDataMapper_Factory implements Factory<SoldFiltersDataMapper> {
  @Override
  public SoldFiltersDataMapper get() {
    return newInstance();
  }

  public static SoldFiltersDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoldFiltersDataMapper newInstance() {
    return new SoldFiltersDataMapper();
  }

  /**
   * Created on the first access to this holder class, which the JVM initialises exactly once.
   */
  private static final class InstanceHolder {
    static final SoldFiltersDataMapper_Factory INSTANCE = new SoldFiltersDataMapper_Factory();
  }
}

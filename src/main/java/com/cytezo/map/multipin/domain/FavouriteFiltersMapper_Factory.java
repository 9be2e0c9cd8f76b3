/*
 * Supplies Dagger with a new FavouriteFiltersMapper on every get call.
 */
package com.cytezo.map.multipin.domain;

import dagger.internal.Factory;

public final class FavouriteFiltersMapper_Factory implements Factory<FavouriteFiltersMapper> {
  @Override
  public FavouriteFiltersMapper get() {
    return newInstance();
  }

  public static FavouriteFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouriteFiltersMapper newInstance() {
    return new FavouriteFiltersMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built only when create first touches InstanceHolder, so every create call returns this one
     * factory.
     */
    static final FavouriteFiltersMapper_Factory INSTANCE = new FavouriteFiltersMapper_Factory();
  }
}

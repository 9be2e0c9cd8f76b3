/*
 * Supplies LocationUiMapper objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.cytezo.filter.location.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationUiMapper_Factory implements Factory<LocationUiMapper> {
  @Override
  public LocationUiMapper get() {
    return newInstance();
  }

  public static LocationUiMapper_Factory create() {
    // The holder class is loaded on first use, so the single factory is made lazily and without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static LocationUiMapper newInstance() {
    return new LocationUiMapper();
  }

  private static final class InstanceHolder {
    static final LocationUiMapper_Factory INSTANCE = new LocationUiMapper_Factory();
  }
}

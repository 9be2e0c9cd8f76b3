/*
 * Supplies a new LocationValidator on each get or newInstance call through its no-argument
 * constructor. create always returns one shared factory.
 */
package com.cytezo.myplaces.detail.presentation.validation;

import dagger.internal.Factory;

public final class LocationValidator_Factory implements Factory<LocationValidator> {
  @Override
  public LocationValidator get() {
    return newInstance();
  }

  public static LocationValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationValidator newInstance() {
    return new LocationValidator();
  }

  /**
   * The shared factory is built lazily when create is first called.
   */
  private static final class InstanceHolder {
    static final LocationValidator_Factory INSTANCE = new LocationValidator_Factory();
  }
}

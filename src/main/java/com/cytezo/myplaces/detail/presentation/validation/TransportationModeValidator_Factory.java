/*
 * Produces TransportationModeValidator objects with the no-argument constructor, a new one on each
 * get. create returns the same factory every time.
 */
package com.cytezo.myplaces.detail.presentation.validation;

import dagger.internal.Factory;

public final class TransportationModeValidator_Factory implements Factory<TransportationModeValidator> {
  @Override
  public TransportationModeValidator get() {
    return newInstance();
  }

  public static TransportationModeValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportationModeValidator newInstance() {
    return new TransportationModeValidator();
  }

  /**
   * The nested holder delays building that shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    static final TransportationModeValidator_Factory INSTANCE = new TransportationModeValidator_Factory();
  }
}

/*
 * Supplies UKPostcodeValidator objects for Dagger. The validator takes no arguments, so create()
 * returns a single factory from InstanceHolder, and get() builds a new validator per call.
 */
package com.cytezo.validator;

import dagger.internal.Factory;

public final class UKPostcodeValidator_Factory implements Factory<UKPostcodeValidator> {
  @Override
  public UKPostcodeValidator get() {
    return newInstance();
  }

  public static UKPostcodeValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UKPostcodeValidator newInstance() {
    return new UKPostcodeValidator();
  }

  /**
   * The JVM creates this holder's instance once, when create() first touches the class.
   */
  private static final class InstanceHolder {
    static final UKPostcodeValidator_Factory INSTANCE = new UKPostcodeValidator_Factory();
  }
}

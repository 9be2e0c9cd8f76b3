/*
 * Supplies NameValidator objects for Dagger. create() returns the single factory held in
 * InstanceHolder.
 */
package com.cytezo.validator;

import dagger.internal.Factory;

public final class NameValidator_Factory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return newInstance();
  }

  public static NameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameValidator newInstance() {
    return new NameValidator();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create(). After that every
   * caller gets the same stateless factory.
   */
  private static final class InstanceHolder {
    static final NameValidator_Factory INSTANCE = new NameValidator_Factory();
  }
}

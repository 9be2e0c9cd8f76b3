/*
 * Supplies DropdownValidator objects for Dagger. The validator needs no arguments, so create()
 * hands out one shared factory, while get() and newInstance() build a new validator on every call.
 */
package com.cytezo.validator;

import dagger.internal.Factory;

public final class DropdownValidator_Factory implements Factory<DropdownValidator> {
  @Override
  public DropdownValidator get() {
    return newInstance();
  }

  public static DropdownValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DropdownValidator newInstance() {
    return new DropdownValidator();
  }

  private static final class InstanceHolder {
    static final DropdownValidator_Factory INSTANCE = new DropdownValidator_Factory();
  }
}

/*
 * Supplies PasswordValidator objects for Dagger. create() always returns the one factory in
 * InstanceHolder, and get() constructs a new validator on each call.
 */
package com.cytezo.validator;

import dagger.internal.Factory;

public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  @Override
  public PasswordValidator get() {
    return newInstance();
  }

  public static PasswordValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordValidator newInstance() {
    return new PasswordValidator();
  }

  private static final class InstanceHolder {
    static final PasswordValidator_Factory INSTANCE = new PasswordValidator_Factory();
  }
}

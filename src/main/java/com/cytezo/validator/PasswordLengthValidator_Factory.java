/*
 * Supplies PasswordLengthValidator objects for Dagger. There are no dependencies, so create()
 * returns one shared factory, and each get() builds a new validator through newInstance().
 */
package com.cytezo.validator;

import dagger.internal.Factory;

public final class PasswordLengthValidator_Factory implements Factory<PasswordLengthValidator> {
  @Override
  public PasswordLengthValidator get() {
    return newInstance();
  }

  public static PasswordLengthValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordLengthValidator newInstance() {
    return new PasswordLengthValidator();
  }

  private static final class InstanceHolder {
    static final PasswordLengthValidator_Factory INSTANCE = new PasswordLengthValidator_Factory();
  }
}

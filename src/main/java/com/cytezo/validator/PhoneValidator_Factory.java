/*
 * Supplies PhoneValidator objects for Dagger. One shared factory comes from create(), and a new
 * validator comes from every get().
 */
package com.cytezo.validator;

import dagger.internal.Factory;

public final class PhoneValidator_Factory implements Factory<PhoneValidator> {
  @Override
  public PhoneValidator get() {
    return newInstance();
  }

  public static PhoneValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneValidator newInstance() {
    return new PhoneValidator();
  }

  private static final class InstanceHolder {
    static final PhoneValidator_Factory INSTANCE = new PhoneValidator_Factory();
  }
}

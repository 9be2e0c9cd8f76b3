/*
 * Provides PasswordValidator objects with no dependencies; create always returns one shared
 * factory, while get builds a fresh validator on each call.
 */
package com.cytezo.android.modules.user.presentation;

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

  /**
   * Holder idiom: the class loader creates INSTANCE on the first call to create, thread-safely and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PasswordValidator_Factory INSTANCE = new PasswordValidator_Factory();
  }
}

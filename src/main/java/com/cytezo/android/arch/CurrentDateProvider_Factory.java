/*
 * Dagger factory for CurrentDateProvider: create() always returns the one shared factory instance,
 * while get() builds a new provider on every call.
 */
package com.cytezo.android.arch;

import dagger.internal.Factory;

public final class CurrentDateProvider_Factory implements Factory<CurrentDateProvider> {
  private static final CurrentDateProvider_Factory INSTANCE = new CurrentDateProvider_Factory();

  @Override
  public CurrentDateProvider get() {
    return new CurrentDateProvider();
  }

  public static CurrentDateProvider_Factory create() {
    return INSTANCE;
  }
}

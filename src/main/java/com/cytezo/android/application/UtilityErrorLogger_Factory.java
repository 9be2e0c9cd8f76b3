/*
 * Dagger factory for UtilityErrorLogger, which takes no dependencies; get builds a new logger on
 * each call.
 */
package com.cytezo.android.application;

import dagger.internal.Factory;

public final class UtilityErrorLogger_Factory implements Factory<UtilityErrorLogger> {
  @Override
  public UtilityErrorLogger get() {
    return newInstance();
  }

  public static UtilityErrorLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtilityErrorLogger newInstance() {
    return new UtilityErrorLogger();
  }

  /**
   * Holder class, so the shared factory is created only on the first call to create.
   */
  private static final class InstanceHolder {
    static final UtilityErrorLogger_Factory INSTANCE = new UtilityErrorLogger_Factory();
  }
}

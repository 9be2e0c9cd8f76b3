/*
 * Supplies SoldPropertyUiMapper objects, which need no dependencies, through Dagger's Factory
 * interface.
 */
package com.cytezo.sold.details.presentation;

import dagger.internal.Factory;

public final class SoldPropertyUiMapper_Factory implements Factory<SoldPropertyUiMapper> {
  @Override
  public SoldPropertyUiMapper get() {
    return newInstance();
  }

  /**
   * Returns the single shared factory from InstanceHolder, created when that class is first used;
   * get() still builds a new mapper on every call.
   */
  public static SoldPropertyUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoldPropertyUiMapper newInstance() {
    return new SoldPropertyUiMapper();
  }

  private static final class InstanceHolder {
    static final SoldPropertyUiMapper_Factory INSTANCE = new SoldPropertyUiMapper_Factory();
  }
}

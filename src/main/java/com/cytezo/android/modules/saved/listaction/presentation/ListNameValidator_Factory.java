/*
 * Supplies ListNameValidator instances through one shared factory; get and newInstance each build
 * a new validator with no arguments.
 */
package com.cytezo.android.modules.saved.listaction.presentation;

import dagger.internal.Factory;

public final class ListNameValidator_Factory implements Factory<ListNameValidator> {
  @Override
  public ListNameValidator get() {
    return newInstance();
  }

  public static ListNameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListNameValidator newInstance() {
    return new ListNameValidator();
  }

  /**
   * The JVM initializes this holder only on the first access to INSTANCE, so create returns one
   * lazily built factory without locking.
   */
  private static final class InstanceHolder {
    static final ListNameValidator_Factory INSTANCE = new ListNameValidator_Factory();
  }
}

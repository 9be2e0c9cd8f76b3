/*
 * Supplies ListNameValidator objects for Dagger through one shared factory, held in a nested class
 * so it is built on first use of create; each get returns a new validator.
 */
package com.cytezo.android.modules.saved.listaction.presetation;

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

  private static final class InstanceHolder {
    private static final ListNameValidator_Factory INSTANCE = new ListNameValidator_Factory();
  }
}

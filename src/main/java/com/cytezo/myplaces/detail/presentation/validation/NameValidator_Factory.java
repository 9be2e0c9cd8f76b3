/*
 * Creates a new NameValidator on every get or newInstance call. create hands back one shared
 * factory, built the first time InstanceHolder is loaded.
 */
package com.cytezo.myplaces.detail.presentation.validation;

import dagger.internal.Factory;

public final class NameValidator_Factory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return newInstance();
  }

  public static NameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameValidator newInstance() {
    return new NameValidator();
  }

  private static final class InstanceHolder {
    static final NameValidator_Factory INSTANCE = new NameValidator_Factory();
  }
}

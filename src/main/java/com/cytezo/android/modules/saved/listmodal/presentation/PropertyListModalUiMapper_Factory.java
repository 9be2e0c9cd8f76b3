/*
 * Supplies PropertyListModalUiMapper instances through one shared factory object. Both get and
 * newInstance call the no-argument mapper constructor, so every call yields a new mapper.
 */
package com.cytezo.android.modules.saved.listmodal.presentation;

import dagger.internal.Factory;

public final class PropertyListModalUiMapper_Factory implements Factory<PropertyListModalUiMapper> {
  @Override
  public PropertyListModalUiMapper get() {
    return newInstance();
  }

  public static PropertyListModalUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyListModalUiMapper newInstance() {
    return new PropertyListModalUiMapper();
  }

  /**
   * The holder class is initialized on first use of INSTANCE, so the shared factory is built
   * lazily and exactly once by the JVM's class initialization.
   */
  private static final class InstanceHolder {
    static final PropertyListModalUiMapper_Factory INSTANCE = new PropertyListModalUiMapper_Factory();
  }
}

/*
 * Supplies PropertyDetailsNavigationProvider, which needs no dependencies. create always returns
 * one shared factory, while get and newInstance build a new navigation provider on every call.
 */
package com.cytezo.android.modules.property.routes;

import dagger.internal.Factory;

public final class PropertyDetailsNavigationProvider_Factory implements Factory<PropertyDetailsNavigationProvider> {
  @Override
  public PropertyDetailsNavigationProvider get() {
    return newInstance();
  }

  public static PropertyDetailsNavigationProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyDetailsNavigationProvider newInstance() {
    return new PropertyDetailsNavigationProvider();
  }

  /**
   * The JVM initialises this holder class on first access to INSTANCE and does so only once, which
   * makes the shared factory lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final PropertyDetailsNavigationProvider_Factory INSTANCE = new PropertyDetailsNavigationProvider_Factory();
  }
}

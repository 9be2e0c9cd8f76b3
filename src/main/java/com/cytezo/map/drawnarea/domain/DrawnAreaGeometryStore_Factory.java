/*
 * Supplies DrawnAreaGeometryStore objects to Dagger. The factory itself is one shared object,
 * while get and newInstance each build a new store with no arguments.
 */
package com.cytezo.map.drawnarea.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrawnAreaGeometryStore_Factory implements Factory<DrawnAreaGeometryStore> {
  @Override
  public DrawnAreaGeometryStore get() {
    return newInstance();
  }

  public static DrawnAreaGeometryStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrawnAreaGeometryStore newInstance() {
    return new DrawnAreaGeometryStore();
  }

  private static final class InstanceHolder {
    /**
     * Set up through the holder-class idiom, so the JVM creates this single factory once, when
     * create is first called.
     */
    static final DrawnAreaGeometryStore_Factory INSTANCE = new DrawnAreaGeometryStore_Factory();
  }
}

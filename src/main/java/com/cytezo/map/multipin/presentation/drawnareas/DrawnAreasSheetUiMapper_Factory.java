/*
 * Supplies DrawnAreasSheetUiMapper objects to Dagger; the mapper takes no arguments, so the
 * factory holds no state.
 */
package com.cytezo.map.multipin.presentation.drawnareas;

import dagger.internal.Factory;

public final class DrawnAreasSheetUiMapper_Factory implements Factory<DrawnAreasSheetUiMapper> {
  @Override
  public DrawnAreasSheetUiMapper get() {
    return newInstance();
  }

  public static DrawnAreasSheetUiMapper_Factory create() {
    // Every create call returns the same factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static DrawnAreasSheetUiMapper newInstance() {
    return new DrawnAreasSheetUiMapper();
  }

  /**
   * The JVM initialises this holder on first use, so the one factory is built lazily and once.
   */
  private static final class InstanceHolder {
    static final DrawnAreasSheetUiMapper_Factory INSTANCE = new DrawnAreasSheetUiMapper_Factory();
  }
}

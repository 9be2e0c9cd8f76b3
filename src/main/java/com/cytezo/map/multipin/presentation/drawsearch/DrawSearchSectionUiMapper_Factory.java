/*
 * Supplies DrawSearchSectionUiMapper objects to Dagger; the mapper has no constructor arguments,
 * so the factory keeps no state.
 */
package com.cytezo.map.multipin.presentation.drawsearch;

import dagger.internal.Factory;

public final class DrawSearchSectionUiMapper_Factory implements Factory<DrawSearchSectionUiMapper> {
  @Override
  public DrawSearchSectionUiMapper get() {
    return newInstance();
  }

  public static DrawSearchSectionUiMapper_Factory create() {
    // All callers share the one instance made by the holder below.
    return InstanceHolder.INSTANCE;
  }

  public static DrawSearchSectionUiMapper newInstance() {
    return new DrawSearchSectionUiMapper();
  }

  /**
   * Built on first access to INSTANCE, under the JVM's once-only class initialisation.
   */
  private static final class InstanceHolder {
    static final DrawSearchSectionUiMapper_Factory INSTANCE = new DrawSearchSectionUiMapper_Factory();
  }
}

/*
 * Exposes the constant from KeyModule.provide as a Dagger Factory of Boolean, with get() boxing
 * that value.
 */
package com.cytezo.map.multipin;

import dagger.internal.Factory;

public final class MultiPinMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance held in a nested class; the JVM creates it once, when
   * InstanceHolder is first used.
   */
  public static MultiPinMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so any change to KeyModule.provide is reflected here.
   */
  public static boolean provide() {
    return MultiPinMapViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MultiPinMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiPinMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

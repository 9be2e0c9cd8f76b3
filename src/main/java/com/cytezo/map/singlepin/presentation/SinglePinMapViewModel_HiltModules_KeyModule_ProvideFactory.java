/*
 * Supplies the KeyModule value to Dagger through a shared stateless factory. get boxes the boolean
 * that provide returns.
 */
package com.cytezo.map.singlepin.presentation;

import dagger.internal.Factory;

public final class SinglePinMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean as Factory<Boolean> needs.
    return provide();
  }

  public static SinglePinMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the key value stays defined in KeyModule alone.
    return SinglePinMapViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SinglePinMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SinglePinMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

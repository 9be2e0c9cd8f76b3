/*
 * Exposes KeyModule's constant as a Factory<Boolean>. provide forwards to
 * MultiPinMapViewModel_HiltModules.KeyModule.provide, so get always yields true, boxed to Boolean.
 */
package com.cytezo.map.multipin.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MultiPinMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiPinMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiPinMapViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the one shared factory is built when create is first used and reused by every
  // later call, since the factory carries no state.
  private static final class InstanceHolder {
    static final MultiPinMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiPinMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the KeyModule flag as a Dagger Factory of Boolean; get and provide both return true.
 */
package com.cytezo.map.singlepin;

import dagger.internal.Factory;

public final class SinglePinMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SinglePinMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SinglePinMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created the first time create touches this holder class, and every later create
   * call returns that one factory.
   */
  private static final class InstanceHolder {
    static final SinglePinMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SinglePinMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

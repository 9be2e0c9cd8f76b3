/*
 * Exposes KeyModule.provide as a Factory<Boolean>; get forwards to the static provide, so it
 * always yields true.
 */
package com.cytezo.myplaces.detail.presentation;

import dagger.internal.Factory;

public final class MyPlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPlaceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the single shared instance until create first runs, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    static final MyPlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

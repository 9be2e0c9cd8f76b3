/*
 * Supplies the Boolean marker from KeyModule.provide() for MyPlacesNavigationViewModel. The
 * factory holds no state, so create() always returns one shared instance kept in InstanceHolder.
 */
package com.cytezo.myplaces.common.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyPlacesNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPlacesNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPlacesNavigationViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers building the shared instance until create() first touches it.
  private static final class InstanceHolder {
    static final MyPlacesNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPlacesNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

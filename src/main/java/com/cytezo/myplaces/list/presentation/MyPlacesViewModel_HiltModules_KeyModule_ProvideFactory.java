/*
 * Dagger factory for the Boolean from MyPlacesViewModel_HiltModules.KeyModule.provide. The get
 * method boxes the primitive true that provide returns. The create method always returns the same
 * shared instance, which the InstanceHolder class builds lazily on first use.
 */
package com.cytezo.myplaces.list.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPlacesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPlacesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyPlacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPlacesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

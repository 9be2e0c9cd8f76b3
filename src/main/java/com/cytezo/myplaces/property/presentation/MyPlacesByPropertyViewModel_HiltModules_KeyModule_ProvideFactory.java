/*
 * Dagger factory for the Boolean produced by
 * MyPlacesByPropertyViewModel_HiltModules.KeyModule.provide. The get method boxes the constant
 * true. The create method returns one shared factory instance, which the nested InstanceHolder
 * creates lazily the first time it is requested.
 */
package com.cytezo.myplaces.property.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlacesByPropertyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPlacesByPropertyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPlacesByPropertyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyPlacesByPropertyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPlacesByPropertyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() through a Factory of Boolean. create() hands out one shared
 * instance, and get() returns the constant true, boxed.
 */
package com.cytezo.sold.tracked.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrackedPropertiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackedPropertiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackedPropertiesViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created on the first use of InstanceHolder, so create() needs no locking and still
  // returns the same object to every caller.
  private static final class InstanceHolder {
    static final TrackedPropertiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackedPropertiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide() as a singleton Factory of Boolean. create() returns one shared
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
public final class TrackedPropertiesNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackedPropertiesNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackedPropertiesNavViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class idiom: INSTANCE is built on the first access to InstanceHolder, and JVM class
  // initialization makes that happen once across threads.
  private static final class InstanceHolder {
    static final TrackedPropertiesNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackedPropertiesNavViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

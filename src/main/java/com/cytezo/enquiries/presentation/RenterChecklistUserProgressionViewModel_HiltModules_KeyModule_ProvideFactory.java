/*
 * Wraps the user-progression KeyModule.provide in a Factory<Boolean>. get() boxes the static
 * provide result, which forwards to KeyModule and is always true.
 */
package com.cytezo.enquiries.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenterChecklistUserProgressionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenterChecklistUserProgressionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenterChecklistUserProgressionViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when create() first loads this holder, and JVM class initialization makes
  // that single construction thread-safe.
  private static final class InstanceHolder {
    static final RenterChecklistUserProgressionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenterChecklistUserProgressionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

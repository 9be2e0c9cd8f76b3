/*
 * Exposes the constant true from RenterChecklistsPropertiesViewModel's KeyModule as a dagger
 * Factory of Boolean, through one shared stateless instance.
 */
package com.cytezo.enquiries.presentation;

import dagger.internal.Factory;

public final class RenterChecklistsPropertiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean on every call.
    return provide();
  }

  public static RenterChecklistsPropertiesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always hands back the single holder instance; the JVM creates it when InstanceHolder is
    // first touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenterChecklistsPropertiesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RenterChecklistsPropertiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenterChecklistsPropertiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

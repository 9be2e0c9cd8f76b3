/*
 * Exposes KeyModule's constant true as a dagger Factory of Boolean, sharing one stateless
 * instance.
 */
package com.cytezo.enquiries.presentation;

import dagger.internal.Factory;

public final class RenterChecklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean on every call.
    return provide();
  }

  public static RenterChecklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the nested holder class is initialised only on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenterChecklistViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RenterChecklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenterChecklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

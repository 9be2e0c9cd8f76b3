/*
 * Exposes SoldPropertyViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean, so
 * get() always yields true, boxed as a Boolean.
 */
package com.cytezo.sold.details.presentation;

import dagger.internal.Factory;

public final class SoldPropertyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SoldPropertyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance from InstanceHolder, created on first use of that class; the
    // factory has no fields, so one instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SoldPropertyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SoldPropertyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoldPropertyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

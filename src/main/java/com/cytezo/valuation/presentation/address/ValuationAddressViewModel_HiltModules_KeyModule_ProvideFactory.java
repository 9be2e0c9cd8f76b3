/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> through one shared instance. get()
 * boxes the constant true that provide() returns, and the static provide calls KeyModule directly.
 */
package com.cytezo.valuation.presentation.address;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuationAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValuationAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValuationAddressViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class puts off building the shared instance until create() first touches INSTANCE.
  private static final class InstanceHolder {
    private static final ValuationAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValuationAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

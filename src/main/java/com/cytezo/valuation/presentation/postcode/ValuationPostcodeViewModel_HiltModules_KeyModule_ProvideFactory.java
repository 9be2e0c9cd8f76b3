/*
 * Exposes `KeyModule.provide` as a Factory of Boolean. `get` boxes the result of the static
 * `provide`, which forwards to ValuationPostcodeViewModel_HiltModules.KeyModule and so is always
 * true.
 */
package com.cytezo.valuation.presentation.postcode;

import dagger.internal.Factory;

public final class ValuationPostcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValuationPostcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValuationPostcodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single shared instance until `create` first reads it.
   */
  private static final class InstanceHolder {
    static final ValuationPostcodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValuationPostcodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

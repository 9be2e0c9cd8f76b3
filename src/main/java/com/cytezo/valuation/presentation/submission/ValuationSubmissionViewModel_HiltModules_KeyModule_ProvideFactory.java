/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. Both get and provide return it by
 * calling KeyModule.provide.
 */
package com.cytezo.valuation.presentation.submission;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuationSubmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValuationSubmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValuationSubmissionViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class idiom creates the single instance lazily on the first create call, and JVM
  // class initialization makes that thread-safe.
  private static final class InstanceHolder {
    static final ValuationSubmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValuationSubmissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

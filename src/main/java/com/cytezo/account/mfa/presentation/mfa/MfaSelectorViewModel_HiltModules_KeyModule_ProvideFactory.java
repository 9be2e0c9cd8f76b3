/*
 * Exposes the constant true from MfaSelectorViewModel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean, with every create call sharing one instance.
 */
package com.cytezo.account.mfa.presentation.mfa;

import dagger.internal.Factory;

public final class MfaSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MfaSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MfaSelectorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create first touches it, and Java class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final MfaSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MfaSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

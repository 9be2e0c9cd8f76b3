/*
 * Exposes KeyModule's constant as a Dagger factory for Boolean. get() and the static provide both
 * delegate to AttestationViewModel_HiltModules.KeyModule.provide.
 */
package com.cytezo.mortgage.presentation.mipscreening.attestation;

import dagger.internal.Factory;

public final class AttestationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AttestationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AttestationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM initialises INSTANCE when create first touches InstanceHolder, so
   * every create call returns the same factory without locking.
   */
  private static final class InstanceHolder {
    static final AttestationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttestationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

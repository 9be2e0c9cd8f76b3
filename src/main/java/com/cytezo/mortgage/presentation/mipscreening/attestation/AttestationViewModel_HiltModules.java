/*
 * Groups two binding declarations for AttestationViewModel. BindsModule exposes it as a plain
 * ViewModel through a bodiless abstract method, and KeyModule supplies a constant true.
 */
package com.cytezo.mortgage.presentation.mipscreening.attestation;

import androidx.lifecycle.ViewModel;

public final class AttestationViewModel_HiltModules {
  private AttestationViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AttestationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

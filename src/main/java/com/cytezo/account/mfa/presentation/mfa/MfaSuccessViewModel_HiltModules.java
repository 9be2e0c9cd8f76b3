package com.cytezo.account.mfa.presentation.mfa;

import androidx.lifecycle.ViewModel;

/**
 * A generated module to help {@link MfaSuccessViewModel} be injected in other components.
 */
public final class MfaSuccessViewModel_HiltModules {
  private MfaSuccessViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel so it can sit in a keyed map.
     */
    public abstract ViewModel binds(MfaSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.cytezo.account.mfa.presentation.mfa;

import androidx.lifecycle.ViewModel;

/**
 * A generated module to help {@link MfaSelectorViewModel} be injected in other components.
 */
public final class MfaSelectorViewModel_HiltModules {
  private MfaSelectorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel so it can sit in a keyed map.
     */
    public abstract ViewModel binds(MfaSelectorViewModel vm);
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

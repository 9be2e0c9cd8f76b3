/*
 * Groups two holders for DisableSmsEntryViewModel: BindsModule declares it as a ViewModel through
 * an abstract method, while KeyModule returns the constant true.
 */
package com.cytezo.account.mfa.presentation.sms;

import androidx.lifecycle.ViewModel;

public final class DisableSmsEntryViewModel_HiltModules {
  private DisableSmsEntryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DisableSmsEntryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

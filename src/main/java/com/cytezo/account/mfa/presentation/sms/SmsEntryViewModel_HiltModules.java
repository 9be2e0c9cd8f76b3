/*
 * Groups two holders for SmsEntryViewModel: BindsModule declares it as a ViewModel through an
 * abstract binds method, and provide in KeyModule returns true.
 */
package com.cytezo.account.mfa.presentation.sms;

import androidx.lifecycle.ViewModel;

public final class SmsEntryViewModel_HiltModules {
  private SmsEntryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SmsEntryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

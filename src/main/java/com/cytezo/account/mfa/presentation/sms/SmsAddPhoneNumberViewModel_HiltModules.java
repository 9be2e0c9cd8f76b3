/*
 * Holds two holders for SmsAddPhoneNumberViewModel: BindsModule takes the view model's Factory and
 * exposes it as Object rather than as a ViewModel, and KeyModule returns true.
 */
package com.cytezo.account.mfa.presentation.sms;

public final class SmsAddPhoneNumberViewModel_HiltModules {
  private SmsAddPhoneNumberViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(SmsAddPhoneNumberViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

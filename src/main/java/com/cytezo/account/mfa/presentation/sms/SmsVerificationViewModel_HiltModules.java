/*
 * Holds the binding declarations for the SmsVerificationViewModel factory; the nested key holder's
 * provide always returns true, and private constructors stop any of these classes from being
 * created outside.
 */
package com.cytezo.account.mfa.presentation.sms;

public final class SmsVerificationViewModel_HiltModules {
  private SmsVerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(SmsVerificationViewModel.Factory vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

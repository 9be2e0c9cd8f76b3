/*
 * Holds the view model's fully qualified class name as a string map key for binds, plus a field
 * typed as that class.
 */
package com.cytezo.account.mfa.presentation.authenticator;

public final class DisableAuthenticatorVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorVerificationViewModel";

  static DisableAuthenticatorVerificationViewModel keepFieldType;
}

/*
 * Holds the view model's fully qualified class name as a string map key for provide, plus a field
 * typed as that class.
 */
package com.cytezo.account.mfa.presentation.authenticator;

public final class AuthenticatorVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationViewModel";

  static AuthenticatorVerificationViewModel keepFieldType;
}

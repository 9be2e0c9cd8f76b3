/*
 * Records AuthenticatorSetupViewModel's fully qualified class name as a string, alongside a static
 * field declared with that type.
 */
package com.cytezo.account.mfa.presentation.authenticator;

public final class AuthenticatorSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AuthenticatorSetupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupViewModel";
}

/*
 * Ties the KeyModule binding to DisableSmsVerificationViewModel by static field type and by fully
 * qualified name.
 */
package com.cytezo.account.mfa.presentation.sms;

public final class DisableSmsVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DisableSmsVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationViewModel";
}

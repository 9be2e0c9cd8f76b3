/*
 * Names DisableSmsVerificationViewModel for the BindsModule binding, as a static field type and as
 * a fully qualified name.
 */
package com.cytezo.account.mfa.presentation.sms;

public final class DisableSmsVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DisableSmsVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationViewModel";
}

/*
 * Names SmsAddPhoneNumberViewModel for the Bind binding, as a static field type and as a fully
 * qualified name.
 */
package com.cytezo.account.mfa.presentation.sms;

public final class SmsAddPhoneNumberViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static SmsAddPhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberViewModel";
}

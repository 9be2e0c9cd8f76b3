/*
 * Ties the KeyModule binding to SmsAddPhoneNumberViewModel by static field type and by fully
 * qualified name.
 */
package com.cytezo.account.mfa.presentation.sms;

public final class SmsAddPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SmsAddPhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberViewModel";
}

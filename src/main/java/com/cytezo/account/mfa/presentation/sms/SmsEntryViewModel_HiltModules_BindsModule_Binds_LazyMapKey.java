/*
 * Refers to SmsEntryViewModel for the Binds binding by static field type and by fully qualified
 * name.
 */
package com.cytezo.account.mfa.presentation.sms;

public final class SmsEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SmsEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.sms.SmsEntryViewModel";
}

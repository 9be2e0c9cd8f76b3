/*
 * Refers to DisableSmsEntryViewModel for the BindsModule binding, by static field type and by
 * fully qualified name.
 */
package com.cytezo.account.mfa.presentation.sms;

public final class DisableSmsEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DisableSmsEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.sms.DisableSmsEntryViewModel";
}

/*
 * Ties the KeyModule binding to DisableSmsEntryViewModel by static field type and by its fully
 * qualified name.
 */
package com.cytezo.account.mfa.presentation.sms;

public final class DisableSmsEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DisableSmsEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.sms.DisableSmsEntryViewModel";
}

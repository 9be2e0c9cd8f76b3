package com.cytezo.account.mfa.presentation.sms;

/**
 * Holds the lazy map key for the SmsVerificationViewModel entry of the map.
 */
public final class SmsVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Field of the map's value type, kept so that the type stays visible.
   */
  static SmsVerificationViewModel keepFieldType;

  /**
   * The binary name of the class that the map key represents.
   */
  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.sms.SmsVerificationViewModel";
}

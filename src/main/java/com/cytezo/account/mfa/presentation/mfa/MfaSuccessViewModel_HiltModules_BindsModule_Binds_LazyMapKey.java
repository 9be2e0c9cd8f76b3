package com.cytezo.account.mfa.presentation.mfa;

public final class MfaSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key that can be used to reference {@link MfaSuccessViewModel}.
   */
  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.mfa.MfaSuccessViewModel";

  /**
   * Typed reference that ties the key string to the actual class.
   */
  static MfaSuccessViewModel keepFieldType;
}

package com.cytezo.account.mfa.presentation.mfa;

public final class MfaSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key that can be used to reference {@link MfaSelectorViewModel}.
   */
  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.mfa.MfaSelectorViewModel";

  /**
   * Typed reference that ties the key string to the actual class.
   */
  static MfaSelectorViewModel keepFieldType;
}

package com.cytezo.account.mfa.presentation.mfa;

public final class MfaEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key that can be used to reference {@link MfaEntryViewModel}.
   */
  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.mfa.MfaEntryViewModel";

  /**
   * Typed reference that ties the key string to the actual class.
   */
  static MfaEntryViewModel keepFieldType;
}

package com.cytezo.account.mfa.presentation.mfa;

public final class MfaViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Key that can be used to reference {@link MfaViewModel}.
   */
  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.mfa.MfaViewModel";

  /**
   * Typed reference that ties the key string to the actual class.
   */
  static MfaViewModel keepFieldType;
}

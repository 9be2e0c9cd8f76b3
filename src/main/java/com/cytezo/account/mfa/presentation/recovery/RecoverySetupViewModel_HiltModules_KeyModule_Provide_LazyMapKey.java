/*
 * Ties the KeyModule binding to RecoverySetupViewModel by static field type and by fully qualified
 * name.
 */
package com.cytezo.account.mfa.presentation.recovery;

public final class RecoverySetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RecoverySetupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.recovery.RecoverySetupViewModel";
}

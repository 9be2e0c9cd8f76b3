/*
 * Records RecoverySetupViewModel for the BindsModule binding, both as a static field type and as
 * its fully qualified class name in text.
 */
package com.cytezo.account.mfa.presentation.recovery;

public final class RecoverySetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecoverySetupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.account.mfa.presentation.recovery.RecoverySetupViewModel";
}

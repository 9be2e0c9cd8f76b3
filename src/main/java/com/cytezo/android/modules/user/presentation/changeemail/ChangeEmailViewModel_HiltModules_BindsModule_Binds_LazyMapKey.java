/*
 * Pairs ChangeEmailViewModel's fully qualified name, held as a string, with a static field typed
 * as that class.
 */
package com.cytezo.android.modules.user.presentation.changeemail;

public final class ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModel";

  static ChangeEmailViewModel keepFieldType;
}

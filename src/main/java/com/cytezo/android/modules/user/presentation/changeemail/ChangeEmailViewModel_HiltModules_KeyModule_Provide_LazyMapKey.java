/*
 * Holds the same class-name string as the binds key holder, plus a static field typed as
 * ChangeEmailViewModel.
 */
package com.cytezo.android.modules.user.presentation.changeemail;

public final class ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModel";

  static ChangeEmailViewModel keepFieldType;
}

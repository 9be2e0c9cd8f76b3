/*
 * Matches the BindsModule key holder for KeyModule, with the same class name string and the same
 * typed field.
 */
package com.cytezo.android.modules.saved.hub.presentation;

public final class SavedHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SavedHubViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.android.modules.saved.hub.presentation.SavedHubViewModel";
}

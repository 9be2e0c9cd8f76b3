/*
 * Holds the SavedHubViewModel class name as a string key, plus a field typed to that class.
 */
package com.cytezo.android.modules.saved.hub.presentation;

public final class SavedHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SavedHubViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.android.modules.saved.hub.presentation.SavedHubViewModel";
}

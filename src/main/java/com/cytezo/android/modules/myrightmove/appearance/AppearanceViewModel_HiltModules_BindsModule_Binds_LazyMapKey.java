/*
 * Holds the AppearanceViewModel class name as a string key, with a static field of that type
 * keeping the class referenced.
 */
package com.cytezo.android.modules.myrightmove.appearance;

public final class AppearanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the key class's type referenced.
  static AppearanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.android.modules.myrightmove.appearance.AppearanceViewModel";
}

package com.cytezo.android.modules.myrightmove.appearance;

/**
 * Stores the AppearanceViewModel class name as the key string for the provide binding, with a
 * typed static field keeping the class referenced.
 */
public final class AppearanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the key class's type referenced.
  static AppearanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.android.modules.myrightmove.appearance.AppearanceViewModel";
}

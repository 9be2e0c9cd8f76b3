package com.cytezo.myplaces.list.presentation;

/**
 * Holds the MyPlacesViewModel fully qualified class name as a string key, beside a static field
 * typed to that class.
 */
public final class MyPlacesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyPlacesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.myplaces.list.presentation.MyPlacesViewModel";
}

package com.cytezo.myplaces.detail.presentation;

/**
 * This is a dummy class to expose the key string for the qualified class name.
 */
public final class MyPlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned here. Its MyPlaceViewModel type keeps that class referenced beside the key.
   */
  static MyPlaceViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.cytezo.myplaces.detail.presentation" + "." + "MyPlaceViewModel";
}

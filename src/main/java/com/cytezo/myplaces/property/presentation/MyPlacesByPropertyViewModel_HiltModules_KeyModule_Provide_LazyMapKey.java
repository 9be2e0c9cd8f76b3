/*
 * Class-name key for MyPlacesByPropertyViewModel, held as a static string next to a static field
 * typed to that view model.
 */
package com.cytezo.myplaces.property.presentation;

public final class MyPlacesByPropertyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MyPlacesByPropertyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.myplaces.property.presentation.MyPlacesByPropertyViewModel";
}

/*
 * Records the view model's fully qualified class name as a lazy map key, while keepFieldType keeps
 * the class referenced.
 */
package com.cytezo.myplaces.common.ui;

public final class MyPlacesNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static MyPlacesNavigationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.myplaces.common.ui.MyPlacesNavigationViewModel";
}

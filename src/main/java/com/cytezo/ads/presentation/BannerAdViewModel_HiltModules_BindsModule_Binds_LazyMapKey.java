package com.cytezo.ads.presentation;

public final class BannerAdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a typed reference to the class named by lazyClassKeyName.
  static BannerAdViewModel keepFieldType;

  /**
   * Must equal BannerAdViewModel's fully qualified name; update it if the class moves.
   */
  public static String lazyClassKeyName = "com.cytezo.ads.presentation.BannerAdViewModel";
}

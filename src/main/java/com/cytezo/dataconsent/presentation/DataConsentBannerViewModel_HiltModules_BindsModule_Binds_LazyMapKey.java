/*
 * Holds DataConsentBannerViewModel's fully qualified name as a string key, plus a static field of
 * that type initialised to null.
 */
package com.cytezo.dataconsent.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataConsentBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.dataconsent.presentation.DataConsentBannerViewModel";

  static DataConsentBannerViewModel keepFieldType = null;
}

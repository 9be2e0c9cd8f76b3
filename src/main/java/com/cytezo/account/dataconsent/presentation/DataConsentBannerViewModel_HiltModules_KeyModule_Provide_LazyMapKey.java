/*
 * Keeps the fully qualified name of DataConsentBannerViewModel as a string key, tied to the
 * provide method of KeyModule, so lookups can use a name rather than a Class.
 */
package com.cytezo.account.dataconsent.presentation;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.static.field.uninitialized"
})
public final class DataConsentBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.account.dataconsent.presentation.DataConsentBannerViewModel";

  static DataConsentBannerViewModel keepFieldType;
}

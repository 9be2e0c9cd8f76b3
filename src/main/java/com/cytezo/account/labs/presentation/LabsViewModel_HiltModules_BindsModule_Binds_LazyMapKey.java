/*
 * Stores the fully qualified name of LabsViewModel as a string key, beside a static field declared
 * with that view model type.
 */
package com.cytezo.account.labs.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.account.labs.presentation.LabsViewModel";

  static LabsViewModel keepFieldType;
}

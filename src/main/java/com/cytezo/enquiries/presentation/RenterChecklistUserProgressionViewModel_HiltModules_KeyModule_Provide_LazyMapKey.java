/*
 * Carries the same fully qualified name string as the Bind key holder for the user-progression
 * view model. Its never-assigned keepFieldType only references that type.
 */
package com.cytezo.enquiries.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RenterChecklistUserProgressionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static RenterChecklistUserProgressionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.enquiries.presentation.RenterChecklistUserProgressionViewModel";
}

/*
 * Holds the view model's qualified class name as the key string for the provide entry; the unused
 * field references that class.
 */
package com.cytezo.enquiries.presentation;

public final class EnquiriesArchiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static EnquiriesArchiveViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.enquiries.presentation.EnquiriesArchiveViewModel";
}

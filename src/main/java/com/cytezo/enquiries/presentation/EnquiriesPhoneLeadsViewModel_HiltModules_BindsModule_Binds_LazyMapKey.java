/*
 * Names the phone-leads view model twice. keepFieldType is never assigned and holds only a typed
 * reference to the class, while lazyClassKeyName holds its fully qualified name.
 */
package com.cytezo.enquiries.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnquiriesPhoneLeadsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static EnquiriesPhoneLeadsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsViewModel";
}

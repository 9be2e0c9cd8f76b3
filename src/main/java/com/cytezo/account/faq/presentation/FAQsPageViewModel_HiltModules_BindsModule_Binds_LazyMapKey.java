/*
 * Holds the fully qualified name of FAQsPageViewModel as a string key, next to a static field
 * declared with that view model type.
 */
package com.cytezo.account.faq.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FAQsPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.account.faq.presentation.FAQsPageViewModel";

  static FAQsPageViewModel keepFieldType;
}

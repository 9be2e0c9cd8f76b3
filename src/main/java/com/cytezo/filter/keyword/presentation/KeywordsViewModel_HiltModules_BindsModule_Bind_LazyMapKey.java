/*
 * The key is a plain string rather than a Class. keepFieldType refers to KeywordsViewModel's type
 * but is never assigned.
 */
package com.cytezo.filter.keyword.presentation;

/**
 * Stores the key for {@link com.cytezo.filter.keyword.presentation.KeywordsViewModel}.
 */
public final class KeywordsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.filter.keyword.presentation.KeywordsViewModel";

  static KeywordsViewModel keepFieldType;
}

/*
 * Holds the same class-name string as the binds-side key class, so both keyed bindings use one
 * key. keepFieldType is never assigned.
 */
package com.cytezo.filter.keyword.presentation;

/**
 * Stores the key for {@link com.cytezo.filter.keyword.presentation.KeywordsViewModel}.
 */
public final class KeywordsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.filter.keyword.presentation.KeywordsViewModel";

  static KeywordsViewModel keepFieldType;
}

/*
 * Supplies SuggestionCache objects to Dagger through one shared factory object, and each get()
 * call builds a new cache because the factory keeps no state.
 */
package com.cytezo.filter.keyword.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestionCache_Factory implements Factory<SuggestionCache> {
  @Override
  public SuggestionCache get() {
    return newInstance();
  }

  public static SuggestionCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionCache newInstance() {
    return new SuggestionCache();
  }

  // The nested holder puts off building the shared factory until create() first reads INSTANCE,
  // and JVM class initialization builds it only once.
  private static final class InstanceHolder {
    private static final SuggestionCache_Factory INSTANCE = new SuggestionCache_Factory();
  }
}

/*
 * Supplies KeywordFeedbackManager objects to Dagger, which need no dependencies. get goes through
 * newInstance, so each call builds a new manager, while create always returns one shared factory.
 */
package com.cytezo.android.modules.propertysearch.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class KeywordFeedbackManager_Factory implements Factory<KeywordFeedbackManager> {
  @Override
  public KeywordFeedbackManager get() {
    return newInstance();
  }

  public static KeywordFeedbackManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeywordFeedbackManager newInstance() {
    return new KeywordFeedbackManager();
  }

  // This holder class is loaded only on the first create call, so the single factory is built
  // lazily, and JVM class initialization makes that thread-safe.
  private static final class InstanceHolder {
    static final KeywordFeedbackManager_Factory INSTANCE = new KeywordFeedbackManager_Factory();
  }
}

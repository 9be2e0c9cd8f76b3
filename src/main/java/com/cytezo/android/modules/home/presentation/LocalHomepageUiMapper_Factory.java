/*
 * Builds LocalHomepageUiMapper from a HomepageAdActions supplied at call time rather than taken
 * from the graph. Since it stores no dependencies, one instance is shared through a holder class
 * that the JVM initializes on the first create() call.
 */
package com.cytezo.android.modules.home.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalHomepageUiMapper_Factory {
  public LocalHomepageUiMapper get(HomepageAdActions actions) {
    return newInstance(actions);
  }

  public static LocalHomepageUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalHomepageUiMapper newInstance(HomepageAdActions actions) {
    return new LocalHomepageUiMapper(actions);
  }

  private static final class InstanceHolder {
    static final LocalHomepageUiMapper_Factory INSTANCE = new LocalHomepageUiMapper_Factory();
  }
}

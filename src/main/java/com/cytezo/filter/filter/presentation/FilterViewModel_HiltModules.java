/*
 * Holds two Hilt module shells for FilterViewModel: BindsModule declares a binding of
 * FilterViewModel.Factory as an Object, and KeyModule's provide always returns true.
 */
package com.cytezo.filter.filter.presentation;

public final class FilterViewModel_HiltModules {
  private FilterViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract Object bind(FilterViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}

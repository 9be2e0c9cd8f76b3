/*
 * Groups the two modules that register LocationViewModel: BindsModule binds its Factory, and
 * KeyModule supplies a constant true flag.
 */
package com.cytezo.filter.location.presentation;

public final class LocationViewModel_HiltModules {
  private LocationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(LocationViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

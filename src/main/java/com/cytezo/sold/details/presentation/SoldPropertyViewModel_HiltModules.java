/*
 * Groups two holders for the SoldPropertyViewModel binding: BindsModule declares an abstract bind
 * that takes the view model factory, and KeyModule.provide always returns true.
 */
package com.cytezo.sold.details.presentation;

public final class SoldPropertyViewModel_HiltModules {
  private SoldPropertyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(SoldPropertyViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds two nested classes for SoldPricesResultsViewModel. BindsModule declares bind, mapping the
 * view model's Factory to Object, and KeyModule's provide() always returns true.
 */
package com.cytezo.sold.results.presentation;

public final class SoldPricesResultsViewModel_HiltModules {
  private SoldPricesResultsViewModel_HiltModules() {
  }

  @SuppressWarnings({
      "cast",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(SoldPricesResultsViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

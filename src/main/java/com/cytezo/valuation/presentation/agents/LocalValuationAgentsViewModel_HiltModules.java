/*
 * Holds two nested module shapes for the view model: an abstract BindsModule whose bind method
 * takes LocalValuationAgentsViewModel.Factory, and a KeyModule whose provide always returns true.
 */
package com.cytezo.valuation.presentation.agents;

public final class LocalValuationAgentsViewModel_HiltModules {
  private LocalValuationAgentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(LocalValuationAgentsViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

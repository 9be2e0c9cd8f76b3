/*
 * Declares BindsModule, which maps TrackPropertyFlowViewModel.Factory to Object rather than to a
 * view model, and KeyModule, whose provide() returns true.
 */
package com.cytezo.sold.trackflow.presentation;

public final class TrackPropertyFlowViewModel_HiltModules {
  private TrackPropertyFlowViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(TrackPropertyFlowViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

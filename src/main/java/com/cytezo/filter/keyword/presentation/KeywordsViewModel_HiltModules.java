/*
 * Groups Hilt module pieces for KeywordsViewModel: an abstract bind method taking its Factory, and
 * KeyModule, whose provide always returns true. Private constructors block instantiation of both.
 */
package com.cytezo.filter.keyword.presentation;

public final class KeywordsViewModel_HiltModules {
  private KeywordsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(KeywordsViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

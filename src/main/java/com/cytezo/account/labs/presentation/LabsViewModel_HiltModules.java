/*
 * Groups two nested holders tied to LabsViewModel. KeyModule's provide always returns true, and
 * the abstract BindsModule declares binds, which accepts the view model and exposes it as a
 * ViewModel.
 */
package com.cytezo.account.labs.presentation;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LabsViewModel_HiltModules {
  private LabsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LabsViewModel vm);
  }
}

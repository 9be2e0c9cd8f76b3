/*
 * Holds two nested modules for RenterChecklistsViewModel. One has an abstract binds method
 * exposing the view model as an androidx ViewModel. The other has a provider that always returns
 * true.
 */
package com.cytezo.enquiries.presentation;

import androidx.lifecycle.ViewModel;

public final class RenterChecklistsViewModel_HiltModules {
  private RenterChecklistsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RenterChecklistsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

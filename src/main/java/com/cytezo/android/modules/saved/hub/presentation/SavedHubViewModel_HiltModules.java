/*
 * Groups the binding pieces for SavedHubViewModel: BindsModule declares an abstract method that
 * exposes the view model as a ViewModel, and KeyModule's provide returns true.
 */
package com.cytezo.android.modules.saved.hub.presentation;

import androidx.lifecycle.ViewModel;

public final class SavedHubViewModel_HiltModules {
  private SavedHubViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SavedHubViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

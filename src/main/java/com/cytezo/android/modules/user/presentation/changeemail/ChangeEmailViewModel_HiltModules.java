/*
 * Holds ChangeEmailViewModel's Hilt wiring: BindsModule binds the view model as a ViewModel, and
 * KeyModule's provide always returns true for its key.
 */
package com.cytezo.android.modules.user.presentation.changeemail;

import androidx.lifecycle.ViewModel;

public final class ChangeEmailViewModel_HiltModules {
  private ChangeEmailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangeEmailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

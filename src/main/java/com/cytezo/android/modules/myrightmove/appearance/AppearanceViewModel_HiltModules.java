/*
 * Groups two holders for AppearanceViewModel: an abstract binding that exposes it as a ViewModel,
 * and a key module whose provide always returns true.
 */
package com.cytezo.android.modules.myrightmove.appearance;

import androidx.lifecycle.ViewModel;

public final class AppearanceViewModel_HiltModules {
  private AppearanceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AppearanceViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds two nested modules for BannerAdViewModel. BindsModule declares an abstract binding from
 * the concrete view model to ViewModel, and KeyModule's provide returns the constant true.
 */
package com.cytezo.ads.presentation;

import androidx.lifecycle.ViewModel;

public final class BannerAdViewModel_HiltModules {
  private BannerAdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BannerAdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

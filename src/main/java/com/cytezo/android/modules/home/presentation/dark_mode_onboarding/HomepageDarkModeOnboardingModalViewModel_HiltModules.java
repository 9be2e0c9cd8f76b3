/*
 * Groups two holder classes for the onboarding modal's view model: one declares a ViewModel
 * binding for it, and one supplies a fixed key value.
 */
package com.cytezo.android.modules.home.presentation.dark_mode_onboarding;

import androidx.lifecycle.ViewModel;

public final class HomepageDarkModeOnboardingModalViewModel_HiltModules {
  private HomepageDarkModeOnboardingModalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomepageDarkModeOnboardingModalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

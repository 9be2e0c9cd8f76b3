/*
 * Holds two nested pieces for the landing view model: an abstract binding that exposes it as a
 * ViewModel, and a key holder whose provide always returns true.
 */
package com.cytezo.household.presentation.accept.landing;

import androidx.lifecycle.ViewModel;

public final class HouseholdAcceptInviteLandingViewModel_HiltModules {
  private HouseholdAcceptInviteLandingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HouseholdAcceptInviteLandingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

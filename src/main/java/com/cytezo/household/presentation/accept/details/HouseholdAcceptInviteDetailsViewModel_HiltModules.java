/*
 * Groups two nested holders for the details view model: BindsModule declares an abstract binding
 * from the view model to ViewModel, and KeyModule's provide returns true on every call.
 */
package com.cytezo.household.presentation.accept.details;

import androidx.lifecycle.ViewModel;

public final class HouseholdAcceptInviteDetailsViewModel_HiltModules {
  private HouseholdAcceptInviteDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HouseholdAcceptInviteDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

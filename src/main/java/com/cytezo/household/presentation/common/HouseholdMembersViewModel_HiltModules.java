/*
 * Groups an abstract binding that presents the members view model as a ViewModel with a key holder
 * whose provide always returns true.
 */
package com.cytezo.household.presentation.common;

import androidx.lifecycle.ViewModel;

public final class HouseholdMembersViewModel_HiltModules {
  private HouseholdMembersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HouseholdMembersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

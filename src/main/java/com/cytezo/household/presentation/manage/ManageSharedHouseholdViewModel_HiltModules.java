/*
 * Holds an abstract binding that presents the manage view model as a ViewModel, and a key holder
 * whose provide always returns true.
 */
package com.cytezo.household.presentation.manage;

import androidx.lifecycle.ViewModel;

public final class ManageSharedHouseholdViewModel_HiltModules {
  private ManageSharedHouseholdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ManageSharedHouseholdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

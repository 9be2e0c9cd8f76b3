/*
 * Groups two holder types for the view model: BindsModule declares an abstract binding from
 * AcceptInvitationViewModel to ViewModel, and KeyModule supplies the constant true.
 */
package com.cytezo.android.modules.saved.collaboration.presentation;

import androidx.lifecycle.ViewModel;

public final class AcceptInvitationViewModel_HiltModules {
  private AcceptInvitationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AcceptInvitationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}

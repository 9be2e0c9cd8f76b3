/*
 * Groups two holders. BindsModule declares binds, which exposes the view model as a ViewModel, and
 * KeyModule.provide always returns true; private constructors block instantiation.
 */
package com.cytezo.account.dataconsent.presentation;

import androidx.lifecycle.ViewModel;

public final class DataConsentCustomisePreferencesViewModel_HiltModules {
  private DataConsentCustomisePreferencesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DataConsentCustomisePreferencesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

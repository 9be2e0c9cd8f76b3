/*
 * Holds two nested modules for MyPlacesNavigationViewModel. KeyModule.provide() returns true as a
 * marker entry, and BindsModule maps the view model to the ViewModel type.
 */
package com.cytezo.myplaces.common.ui;

import androidx.lifecycle.ViewModel;

public final class MyPlacesNavigationViewModel_HiltModules {
  private MyPlacesNavigationViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyPlacesNavigationViewModel vm);
  }
}

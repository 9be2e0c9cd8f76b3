/*
 * Holds two nested modules tied to MyPlaceViewModel. BindsModule maps a MyPlaceViewModel.Factory
 * to Object, and KeyModule.provide always returns true.
 */
package com.cytezo.myplaces.detail.presentation;

public final class MyPlaceViewModel_HiltModules {
  private MyPlaceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(MyPlaceViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds two nested holders with private constructors. BindsModule maps
 * TrackedPropertiesNavViewModel to the ViewModel type, and KeyModule.provide() returns a constant
 * true.
 */
package com.cytezo.sold.tracked.presentation;

import androidx.lifecycle.ViewModel;

public final class TrackedPropertiesNavViewModel_HiltModules {
  private TrackedPropertiesNavViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TrackedPropertiesNavViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

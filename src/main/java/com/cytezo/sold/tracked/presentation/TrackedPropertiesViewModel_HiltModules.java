/*
 * Declares BindsModule, which maps TrackedPropertiesViewModel to ViewModel, and KeyModule, whose
 * provide() always returns true. Both have private constructors.
 */
package com.cytezo.sold.tracked.presentation;

import androidx.lifecycle.ViewModel;

public final class TrackedPropertiesViewModel_HiltModules {
  private TrackedPropertiesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TrackedPropertiesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

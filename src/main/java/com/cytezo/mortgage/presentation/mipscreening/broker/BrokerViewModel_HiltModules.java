/*
 * Holds two nested module types for BrokerViewModel. BindsModule exposes the view model as a plain
 * ViewModel through its abstract binds method, and KeyModule supplies the constant true.
 */
package com.cytezo.mortgage.presentation.mipscreening.broker;

import androidx.lifecycle.ViewModel;

public final class BrokerViewModel_HiltModules {
  private BrokerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BrokerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

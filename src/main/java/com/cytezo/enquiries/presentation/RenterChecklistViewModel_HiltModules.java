/*
 * Holds two nested holders for RenterChecklistViewModel. One has a bodiless bind method that takes
 * its assisted Factory and returns Object. The other has a key provider that always returns true.
 */
package com.cytezo.enquiries.presentation;

public final class RenterChecklistViewModel_HiltModules {
  private RenterChecklistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(RenterChecklistViewModel.Factory assistedFactory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

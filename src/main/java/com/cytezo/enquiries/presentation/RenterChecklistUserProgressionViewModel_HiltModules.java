/*
 * Groups two holders for the user-progression view model. BindsModule declares an abstract bind
 * from its Factory interface to Object, and KeyModule.provide always returns true.
 */
package com.cytezo.enquiries.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenterChecklistUserProgressionViewModel_HiltModules {
  // Private constructors here and below stop the holders being instantiated from outside.
  private RenterChecklistUserProgressionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(RenterChecklistUserProgressionViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Groups two holders for the saved-properties view model. BindsModule declares an abstract binds
 * from EnquiriesSavedPropertiesViewModel to ViewModel, and KeyModule.provide always returns true.
 */
package com.cytezo.enquiries.presentation;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnquiriesSavedPropertiesViewModel_HiltModules {
  // Private constructors here and in the nested holders stop them being instantiated from outside.
  private EnquiriesSavedPropertiesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EnquiriesSavedPropertiesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Groups two holders for the phone-leads view model. BindsModule declares an abstract binds from
 * EnquiriesPhoneLeadsViewModel to ViewModel, and KeyModule.provide always returns true.
 */
package com.cytezo.enquiries.presentation;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnquiriesPhoneLeadsViewModel_HiltModules {
  // Private constructors here and below stop these holders being instantiated from outside.
  private EnquiriesPhoneLeadsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EnquiriesPhoneLeadsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Pairs a binding module that exposes NewHomesEnquiryViewModel as a ViewModel with a key module
 * whose provide() always returns true. Both holder classes have private constructors.
 */
package com.cytezo.android.modules.email.newhomes.presentation;

import androidx.lifecycle.ViewModel;

public final class NewHomesEnquiryViewModel_HiltModules {
  private NewHomesEnquiryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewHomesEnquiryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds the Hilt module pair for EnquiriesArchiveViewModel: BindsModule maps the concrete view
 * model to ViewModel, and KeyModule's provide() always returns true as its key entry.
 */
package com.cytezo.enquiries.presentation;

import androidx.lifecycle.ViewModel;

public final class EnquiriesArchiveViewModel_HiltModules {
  private EnquiriesArchiveViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EnquiriesArchiveViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Groups two nested holders for DataConsentBannerViewModel that cannot be instantiated:
 * BindsModule exposes the view model as a ViewModel, and KeyModule yields a constant true.
 */
package com.cytezo.account.dataconsent.presentation;

import androidx.lifecycle.ViewModel;

public final class DataConsentBannerViewModel_HiltModules {
  private DataConsentBannerViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DataConsentBannerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

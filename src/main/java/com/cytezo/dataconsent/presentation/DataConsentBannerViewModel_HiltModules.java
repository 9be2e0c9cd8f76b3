/*
 * Groups two nested modules for DataConsentBannerViewModel. BindsModule declares an abstract binds
 * method from the view model to ViewModel. KeyModule.provide always returns true.
 */
package com.cytezo.dataconsent.presentation;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataConsentBannerViewModel_HiltModules {
  // A private constructor keeps the outer holder from being instantiated.
  private DataConsentBannerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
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

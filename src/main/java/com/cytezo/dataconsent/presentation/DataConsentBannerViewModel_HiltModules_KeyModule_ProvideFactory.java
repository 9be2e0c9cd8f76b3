/*
 * Exposes KeyModule.provide() as a Factory of Boolean. get() and the static provide() both
 * delegate to it, so every call yields true. create() hands out one shared instance.
 */
package com.cytezo.dataconsent.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataConsentBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static DataConsentBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataConsentBannerViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building INSTANCE until create() first reads it. Class initialisation runs
  // once, so only one instance exists.
  private static final class InstanceHolder {
    static final DataConsentBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataConsentBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

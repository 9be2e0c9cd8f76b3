/*
 * Exposes the manage key holder's boolean as a Factory. create hands out one shared instance, and
 * get and provide both return true via KeyModule.provide.
 */
package com.cytezo.household.presentation.manage;

import dagger.internal.Factory;

public final class ManageSharedHouseholdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageSharedHouseholdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageSharedHouseholdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create first loads it, and the JVM
   * initializes that class only once.
   */
  private static final class InstanceHolder {
    static final ManageSharedHouseholdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageSharedHouseholdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

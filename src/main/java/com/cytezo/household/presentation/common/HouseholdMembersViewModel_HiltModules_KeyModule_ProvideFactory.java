/*
 * Wraps the members key holder's boolean in a Factory. create hands back one shared instance, and
 * get and provide return true through KeyModule.provide.
 */
package com.cytezo.household.presentation.common;

import dagger.internal.Factory;

public final class HouseholdMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HouseholdMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HouseholdMembersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is created when the holder class is first initialized, which the JVM does
   * only once.
   */
  private static final class InstanceHolder {
    static final HouseholdMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseholdMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

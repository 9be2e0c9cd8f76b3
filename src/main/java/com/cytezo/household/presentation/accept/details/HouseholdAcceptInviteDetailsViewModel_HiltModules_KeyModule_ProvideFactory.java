/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The get method and the static provide
 * method both delegate to it, so they yield true, and create hands out one shared instance.
 */
package com.cytezo.household.presentation.accept.details;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HouseholdAcceptInviteDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HouseholdAcceptInviteDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HouseholdAcceptInviteDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on the first call to create, so the single instance is built
  // once under the JVM's class-initialisation locking.
  private static final class InstanceHolder {
    static final HouseholdAcceptInviteDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseholdAcceptInviteDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

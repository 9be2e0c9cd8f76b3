/*
 * Exposes the key holder's boolean through the Factory interface. create always returns one shared
 * instance, and get and provide both return true by delegating to KeyModule.provide.
 */
package com.cytezo.household.presentation.accept.landing;

import dagger.internal.Factory;

public final class HouseholdAcceptInviteLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HouseholdAcceptInviteLandingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HouseholdAcceptInviteLandingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the shared instance on the first call to create. Class initialization
   * runs only once, even when several threads call create at the same time.
   */
  private static final class InstanceHolder {
    static final HouseholdAcceptInviteLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseholdAcceptInviteLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the enquiries KeyModule.provide as a Dagger Factory of Boolean. The get method and the
 * static provide method delegate to it and yield true, and create returns one shared instance.
 */
package com.cytezo.household.presentation.accept.enquiries;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HouseholdAcceptInviteEnquiriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HouseholdAcceptInviteEnquiriesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HouseholdAcceptInviteEnquiriesViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built once, when create first touches this holder class.
  private static final class InstanceHolder {
    static final HouseholdAcceptInviteEnquiriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseholdAcceptInviteEnquiriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

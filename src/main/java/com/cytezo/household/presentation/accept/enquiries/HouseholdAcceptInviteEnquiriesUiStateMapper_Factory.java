/*
 * A Dagger factory for the enquiries UI state mapper, which needs no dependencies. The get method
 * calls newInstance, which builds a new mapper on every call, and create always returns one shared
 * factory.
 */
package com.cytezo.household.presentation.accept.enquiries;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HouseholdAcceptInviteEnquiriesUiStateMapper_Factory implements Factory<HouseholdAcceptInviteEnquiriesUiStateMapper> {
  @Override
  public HouseholdAcceptInviteEnquiriesUiStateMapper get() {
    return newInstance();
  }

  public static HouseholdAcceptInviteEnquiriesUiStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HouseholdAcceptInviteEnquiriesUiStateMapper newInstance() {
    return new HouseholdAcceptInviteEnquiriesUiStateMapper();
  }

  // The factory holds no state, so one instance, built on the first call to create, serves every
  // later call.
  private static final class InstanceHolder {
    static final HouseholdAcceptInviteEnquiriesUiStateMapper_Factory INSTANCE = new HouseholdAcceptInviteEnquiriesUiStateMapper_Factory();
  }
}

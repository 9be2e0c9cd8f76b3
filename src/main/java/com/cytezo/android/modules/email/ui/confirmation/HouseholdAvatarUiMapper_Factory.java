/*
 * Supplies HouseholdAvatarUiMapper objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.cytezo.android.modules.email.ui.confirmation;

import dagger.internal.Factory;

public final class HouseholdAvatarUiMapper_Factory implements Factory<HouseholdAvatarUiMapper> {
  @Override
  public HouseholdAvatarUiMapper get() {
    return newInstance();
  }

  public static HouseholdAvatarUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HouseholdAvatarUiMapper newInstance() {
    return new HouseholdAvatarUiMapper();
  }

  /**
   * The holder defers building the single factory until create is first called, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final HouseholdAvatarUiMapper_Factory INSTANCE = new HouseholdAvatarUiMapper_Factory();
  }
}

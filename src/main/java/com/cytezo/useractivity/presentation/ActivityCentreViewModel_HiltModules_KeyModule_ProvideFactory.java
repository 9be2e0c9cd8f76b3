/*
 * Supplies the Boolean true from ActivityCentreViewModel_HiltModules.KeyModule through a single
 * shared factory instance.
 */
package com.cytezo.useractivity.presentation;

import dagger.internal.Factory;

public final class ActivityCentreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityCentreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityCentreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first create call, and class initialization makes
   * that happen once across threads.
   */
  private static final class InstanceHolder {
    static final ActivityCentreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityCentreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

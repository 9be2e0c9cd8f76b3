/*
 * Exposes KeyModule.provide to Dagger as a Boolean; create returns one shared instance, and get
 * boxes the true that the static provide returns.
 */
package com.cytezo.valuation.presentation.agents;

import dagger.internal.Factory;

public final class LocalValuationAgentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalValuationAgentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so the value is defined in one place only.
   */
  public static boolean provide() {
    return LocalValuationAgentsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LocalValuationAgentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalValuationAgentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule's constant true as a Dagger Factory of Boolean. get() boxes the result of
 * provide(), which delegates to BrokerViewModel_HiltModules.KeyModule.provide(). create() always
 * returns the one shared INSTANCE.
 */
package com.cytezo.mortgage.presentation.mipscreening.broker;

import dagger.internal.Factory;

public final class BrokerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrokerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return com.cytezo.mortgage.presentation.mipscreening.broker.BrokerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on first access, so INSTANCE is built once, on the
   * first create() call, without explicit locking.
   */
  private static final class InstanceHolder {
    static final BrokerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

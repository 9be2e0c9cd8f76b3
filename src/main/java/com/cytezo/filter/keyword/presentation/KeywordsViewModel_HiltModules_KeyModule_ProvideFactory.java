/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean. Both get and the static
 * provide delegate to KeywordsViewModel_HiltModules.KeyModule.provide.
 */
package com.cytezo.filter.keyword.presentation;

import dagger.internal.Factory;

public final class KeywordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeywordsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeywordsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single factory until create first runs, and class
   * initialization makes that construction thread-safe.
   */
  private static final class InstanceHolder {
    static final KeywordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeywordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

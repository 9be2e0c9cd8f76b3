/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one lazily built
 * shared instance, and every get() boxes the constant true that provide() returns.
 */
package com.cytezo.sold.results.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldPricesResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SoldPricesResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SoldPricesResultsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is initialised on the first create() call, so the single instance is built lazily
  // and only once.
  private static final class InstanceHolder {
    static final SoldPricesResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoldPricesResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the LabsViewModel KeyModule flag as a Factory of Boolean. The get method boxes the
 * result of provide, which delegates to LabsViewModel_HiltModules.KeyModule.provide and so is
 * always true.
 */
package com.cytezo.account.labs.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LabsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class creates the one shared factory only when create first touches it, because the
  // JVM runs class initialization once.
  private static final class InstanceHolder {
    static final LabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

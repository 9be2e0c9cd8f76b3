/*
 * Turns KeyModule.provide() into a Factory of Boolean. create() returns a single shared instance,
 * and get() returns true, boxed.
 */
package com.cytezo.sold.trackflow.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrackPropertyFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackPropertyFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackPropertyFlowViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building INSTANCE until create() first runs, and JVM class initialization
  // makes that happen only once.
  private static final class InstanceHolder {
    static final TrackPropertyFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackPropertyFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

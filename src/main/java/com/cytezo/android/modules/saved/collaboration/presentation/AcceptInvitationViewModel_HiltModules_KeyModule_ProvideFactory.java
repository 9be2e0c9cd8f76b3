/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * held in a nested class, which the JVM initialises lazily on first access. get boxes the constant
 * true that comes back through provide.
 */
package com.cytezo.android.modules.saved.collaboration.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AcceptInvitationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AcceptInvitationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AcceptInvitationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AcceptInvitationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcceptInvitationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

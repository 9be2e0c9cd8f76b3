/*
 * Exposes the constant from DisableSmsEntryViewModel_HiltModules.KeyModule to Dagger as a Boolean
 * factory. create returns a single instance built lazily through the nested holder, whose class
 * initialization the JVM runs once and thread-safely; get boxes what provide returns.
 */
package com.cytezo.account.mfa.presentation.sms;

import dagger.internal.Factory;

public final class DisableSmsEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DisableSmsEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisableSmsEntryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DisableSmsEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisableSmsEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

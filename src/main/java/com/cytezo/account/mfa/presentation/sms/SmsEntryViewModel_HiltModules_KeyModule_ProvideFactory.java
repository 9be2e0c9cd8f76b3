/*
 * Provides the constant from SmsEntryViewModel_HiltModules.KeyModule to Dagger as a Boolean;
 * create returns one shared instance made on first use by the nested holder class, and get boxes
 * what provide returns.
 */
package com.cytezo.account.mfa.presentation.sms;

import dagger.internal.Factory;

public final class SmsEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmsEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmsEntryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SmsEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

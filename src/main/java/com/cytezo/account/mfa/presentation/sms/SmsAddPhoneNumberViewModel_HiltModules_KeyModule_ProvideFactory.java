/*
 * Gives Dagger the constant from SmsAddPhoneNumberViewModel_HiltModules.KeyModule as a Boolean.
 * create hands back one shared instance that the nested holder builds the first time it is
 * touched, and get boxes the value provide forwards.
 */
package com.cytezo.account.mfa.presentation.sms;

import dagger.internal.Factory;

public final class SmsAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmsAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmsAddPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SmsAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the Boolean from SmsVerificationViewModel_HiltModules.KeyModule.provide, which is
 * always true, through the Factory interface. create returns one shared instance that is built on
 * first use in InstanceHolder, since the factory keeps no state; get boxes the value on each call.
 */
package com.cytezo.account.mfa.presentation.sms;

import dagger.internal.Factory;

public final class SmsVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmsVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmsVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SmsVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

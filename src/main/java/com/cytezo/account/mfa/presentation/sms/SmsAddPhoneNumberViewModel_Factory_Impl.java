/*
 * Adapts SmsAddPhoneNumberViewModel_Factory to the SmsAddPhoneNumberViewModel.Factory interface:
 * create(reason) forwards the reason to the delegate's get. The two static methods each wrap a new
 * adapter in an InstanceFactory, which returns that same adapter on every get; one is typed as a
 * javax.inject Provider and the other as Dagger's internal Provider.
 */
package com.cytezo.account.mfa.presentation.sms;

import com.cytezo.account.mfa.ui.sms.PhoneNumberUpdateReason;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SmsAddPhoneNumberViewModel_Factory_Impl implements SmsAddPhoneNumberViewModel.Factory {
  private final SmsAddPhoneNumberViewModel_Factory delegateFactory;

  public SmsAddPhoneNumberViewModel_Factory_Impl(SmsAddPhoneNumberViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SmsAddPhoneNumberViewModel create(PhoneNumberUpdateReason fixedArgument) {
    return delegateFactory.get(fixedArgument);
  }

  public static Provider<SmsAddPhoneNumberViewModel.Factory> create(
      SmsAddPhoneNumberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SmsAddPhoneNumberViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SmsAddPhoneNumberViewModel.Factory> createFactoryProvider(
      SmsAddPhoneNumberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SmsAddPhoneNumberViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts SmsAddPhoneNumberTracker_Factory to the tracker's own Factory interface: create(boolean)
 * forwards the flag to the delegate's get, and the two static methods wrap one new adapter in an
 * InstanceFactory, so Dagger hands out that same adapter on every request.
 */
package com.cytezo.account.mfa.domain.sms;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SmsAddPhoneNumberTracker_Factory_Impl implements SmsAddPhoneNumberTracker.Factory {
  private final SmsAddPhoneNumberTracker_Factory delegateFactory;

  public SmsAddPhoneNumberTracker_Factory_Impl(SmsAddPhoneNumberTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SmsAddPhoneNumberTracker create(boolean registerMfa) {
    return delegateFactory.get(registerMfa);
  }

  public static Provider<SmsAddPhoneNumberTracker.Factory> create(
      SmsAddPhoneNumberTracker_Factory delegateFactory) {
    return InstanceFactory.create(new SmsAddPhoneNumberTracker_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, typed as Dagger's internal Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<SmsAddPhoneNumberTracker.Factory> createFactoryProvider(
      SmsAddPhoneNumberTracker_Factory delegateFactory) {
    return InstanceFactory.create(new SmsAddPhoneNumberTracker_Factory_Impl(delegateFactory));
  }
}

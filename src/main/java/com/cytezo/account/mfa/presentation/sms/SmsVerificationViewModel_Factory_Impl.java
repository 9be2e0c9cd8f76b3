/*
 * Adapts SmsVerificationViewModel_Factory to the SmsVerificationViewModel.Factory interface, so
 * callers supply only an MfaConfig and create(config) forwards it to the delegate's get. The
 * static methods wrap one adapter in an InstanceFactory, so every lookup of the returned provider
 * yields that same adapter object.
 */
package com.cytezo.account.mfa.presentation.sms;

import com.cytezo.account.mfa.domain.MfaConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SmsVerificationViewModel_Factory_Impl implements SmsVerificationViewModel.Factory {
  private final SmsVerificationViewModel_Factory delegateFactory;

  public SmsVerificationViewModel_Factory_Impl(SmsVerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SmsVerificationViewModel create(MfaConfig config) {
    return delegateFactory.get(config);
  }

  public static Provider<SmsVerificationViewModel.Factory> create(
      SmsVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SmsVerificationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Works like the static create but is typed as dagger.internal.Provider instead of
   * javax.inject.Provider; each call wraps a new adapter around the given delegate.
   */
  public static dagger.internal.Provider<SmsVerificationViewModel.Factory> createFactoryProvider(
      SmsVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SmsVerificationViewModel_Factory_Impl(delegateFactory));
  }
}

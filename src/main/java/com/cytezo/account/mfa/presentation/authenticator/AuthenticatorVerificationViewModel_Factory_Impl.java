/*
 * Adapts the delegate factory to the AuthenticatorVerificationViewModel.Factory interface, so a
 * caller holding only an MfaConfig can obtain a view model. create(MfaConfig) forwards to the
 * delegate's get. Each static method wraps one new adapter in an InstanceFactory: one returns it
 * as a javax.inject Provider and the other as a dagger.internal Provider.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import com.cytezo.account.mfa.domain.MfaConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthenticatorVerificationViewModel_Factory_Impl implements AuthenticatorVerificationViewModel.Factory {
  private final AuthenticatorVerificationViewModel_Factory delegateFactory;

  public AuthenticatorVerificationViewModel_Factory_Impl(
      AuthenticatorVerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthenticatorVerificationViewModel create(MfaConfig mfaConfig) {
    return delegateFactory.get(mfaConfig);
  }

  public static Provider<AuthenticatorVerificationViewModel.Factory> create(
      AuthenticatorVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthenticatorVerificationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as the javax.inject overload above, typed as Dagger's own Provider
   * interface.
   */
  public static dagger.internal.Provider<AuthenticatorVerificationViewModel.Factory> createFactoryProvider(
      AuthenticatorVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthenticatorVerificationViewModel_Factory_Impl(delegateFactory));
  }
}

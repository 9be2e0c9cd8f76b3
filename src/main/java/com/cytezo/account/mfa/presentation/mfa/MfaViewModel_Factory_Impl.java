/*
 * Adapts MfaViewModel_Factory to the MfaViewModel.Factory interface, so code holding that
 * interface calls create(config) and gets a view model built by the delegate. The two static
 * methods each wrap one new adapter in an InstanceFactory, typed as javax.inject.Provider and as
 * Dagger's own Provider.
 */
package com.cytezo.account.mfa.presentation.mfa;

import com.cytezo.account.mfa.domain.MfaConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MfaViewModel_Factory_Impl implements MfaViewModel.Factory {
  private final MfaViewModel_Factory delegateFactory;

  public MfaViewModel_Factory_Impl(MfaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MfaViewModel create(MfaConfig config) {
    return delegateFactory.get(config);
  }

  public static Provider<MfaViewModel.Factory> create(MfaViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MfaViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MfaViewModel.Factory> createFactoryProvider(
      MfaViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MfaViewModel_Factory_Impl(delegateFactory));
  }
}

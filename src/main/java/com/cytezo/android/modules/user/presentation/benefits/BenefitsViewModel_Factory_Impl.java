/*
 * Adapts BenefitsViewModel_Factory to the BenefitsViewModel.Factory interface by forwarding each
 * create call to the delegate's get method. It also offers static builders that wrap such an
 * adapter in a provider that always returns that one adapter.
 */
package com.cytezo.android.modules.user.presentation.benefits;

import com.cytezo.domain.commspreferences.PathToConsent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BenefitsViewModel_Factory_Impl implements BenefitsViewModel.Factory {
  private final BenefitsViewModel_Factory delegateFactory;

  public BenefitsViewModel_Factory_Impl(BenefitsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BenefitsViewModel create(String whereFrom, boolean shouldTrack,
      boolean is2RequiredConsents, PathToConsent pathToConsent) {
    // The four runtime arguments pass through unchanged; the delegate adds the injected tracker
    // and dispatchers.
    return delegateFactory.get(whereFrom, shouldTrack, is2RequiredConsents, pathToConsent);
  }

  /**
   * Both static builders wrap a new adapter in the same way. One is typed as javax.inject.Provider
   * and the other as dagger.internal.Provider, so callers holding either provider type can obtain
   * it.
   */
  public static Provider<BenefitsViewModel.Factory> create(
      BenefitsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BenefitsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BenefitsViewModel.Factory> createFactoryProvider(
      BenefitsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BenefitsViewModel_Factory_Impl(delegateFactory));
  }
}

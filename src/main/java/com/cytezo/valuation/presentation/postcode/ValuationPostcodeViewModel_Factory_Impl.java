/*
 * Adapts ValuationPostcodeViewModel_Factory to the ValuationPostcodeViewModel.Factory interface.
 * `create(estateAgentId, origin)` forwards both strings unchanged to the delegate's `get`.
 */
package com.cytezo.valuation.presentation.postcode;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ValuationPostcodeViewModel_Factory_Impl implements ValuationPostcodeViewModel.Factory {
  private final ValuationPostcodeViewModel_Factory delegateFactory;

  public ValuationPostcodeViewModel_Factory_Impl(ValuationPostcodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValuationPostcodeViewModel create(String estateAgentId, String origin) {
    return delegateFactory.get(estateAgentId, origin);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, so the returned provider yields
   * that same adapter every time. They differ only in returning the javax.inject or the
   * dagger.internal Provider type.
   */
  public static Provider<ValuationPostcodeViewModel.Factory> create(
      ValuationPostcodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValuationPostcodeViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ValuationPostcodeViewModel.Factory> createFactoryProvider(
      ValuationPostcodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValuationPostcodeViewModel_Factory_Impl(delegateFactory));
  }
}

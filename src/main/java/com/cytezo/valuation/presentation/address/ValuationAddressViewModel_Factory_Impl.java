/*
 * Adapts ValuationAddressViewModel_Factory to the ValuationAddressViewModel.Factory interface:
 * create(launchOrigin, postcodeAddressEnabled) forwards both values to the delegate's get(). Each
 * static method wraps one new adapter in InstanceFactory, so the provider it returns hands out
 * that same adapter every time.
 */
package com.cytezo.valuation.presentation.address;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ValuationAddressViewModel_Factory_Impl implements ValuationAddressViewModel.Factory {
  private final ValuationAddressViewModel_Factory delegateFactory;

  ValuationAddressViewModel_Factory_Impl(ValuationAddressViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValuationAddressViewModel create(String launchOrigin, boolean postcodeAddressEnabled) {
    return delegateFactory.get(launchOrigin, postcodeAddressEnabled);
  }

  public static Provider<ValuationAddressViewModel.Factory> create(
      ValuationAddressViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValuationAddressViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * This does the same as the static create but is typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<ValuationAddressViewModel.Factory> createFactoryProvider(
      ValuationAddressViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValuationAddressViewModel_Factory_Impl(delegateFactory));
  }
}

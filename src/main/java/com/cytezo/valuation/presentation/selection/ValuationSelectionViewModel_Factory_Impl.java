/*
 * Adapts ValuationSelectionViewModel_Factory to ValuationSelectionViewModel.Factory. `create`
 * takes the origin and product list and forwards them, in that order, to the delegate's `get`.
 */
package com.cytezo.valuation.presentation.selection;

import com.cytezo.valuation.domain.product.ValuationProducts;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ValuationSelectionViewModel_Factory_Impl implements ValuationSelectionViewModel.Factory {
  private final ValuationSelectionViewModel_Factory delegateFactory;

  public ValuationSelectionViewModel_Factory_Impl(ValuationSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValuationSelectionViewModel create(String origin, ValuationProducts productList) {
    return delegateFactory.get(origin, productList);
  }

  /**
   * Each static method wraps one new adapter in an InstanceFactory, so the provider hands back
   * that same adapter on every `get`. Only the Provider type returned differs between the two.
   */
  public static Provider<ValuationSelectionViewModel.Factory> create(
      ValuationSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValuationSelectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ValuationSelectionViewModel.Factory> createFactoryProvider(
      ValuationSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValuationSelectionViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts SoldPricesViewModel_Factory to the SoldPricesViewModel.Factory interface by forwarding
 * create to the delegate's get with the same four arguments in the same order.
 */
package com.cytezo.sold.results.view;

import com.cytezo.domain.sold.SoldSearchCriteria;
import com.cytezo.domain.sold.SoldSearchFilters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SoldPricesViewModel_Factory_Impl implements SoldPricesViewModel.Factory {
  private final SoldPricesViewModel_Factory delegateFactory;

  public SoldPricesViewModel_Factory_Impl(SoldPricesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SoldPricesViewModel create(SoldSearchCriteria searchCriteria, SoldSearchFilters filters,
      String locationName, boolean fromFeatureFlag) {
    return delegateFactory.get(searchCriteria, filters, locationName, fromFeatureFlag);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so the returned provider
   * yields that same adapter on every get. They differ only in whether the result is typed as the
   * javax.inject Provider or the dagger.internal Provider.
   */
  public static Provider<SoldPricesViewModel.Factory> create(
      SoldPricesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPricesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SoldPricesViewModel.Factory> createFactoryProvider(
      SoldPricesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPricesViewModel_Factory_Impl(delegateFactory));
  }
}

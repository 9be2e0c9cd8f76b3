/*
 * Exposes SoldPricesResultsViewModel_Factory through the SoldPricesResultsViewModel.Factory
 * interface, so callers pass only the search criteria and the rest comes from the graph. The two
 * static methods build the same adapter wrapped in an InstanceFactory and differ only in which
 * Provider type they return. Each get() on that provider yields the one wrapped adapter.
 */
package com.cytezo.sold.results.presentation;

import com.cytezo.domain.sold.SoldSearchCriteria;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldPricesResultsViewModel_Factory_Impl implements SoldPricesResultsViewModel.Factory {
  private final SoldPricesResultsViewModel_Factory delegateFactory;

  public SoldPricesResultsViewModel_Factory_Impl(SoldPricesResultsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SoldPricesResultsViewModel create(SoldSearchCriteria criteria) {
    return delegateFactory.get(criteria);
  }

  public static Provider<SoldPricesResultsViewModel.Factory> create(
      SoldPricesResultsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPricesResultsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SoldPricesResultsViewModel.Factory> createFactoryProvider(
      SoldPricesResultsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPricesResultsViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts FilterViewModel_Factory to the FilterViewModel.Factory interface. create(config,
 * searchType, soldCriteria) forwards straight to the delegate's get. The two static methods each
 * wrap one adapter in an InstanceFactory, so every lookup on the returned provider yields that
 * same adapter.
 */
package com.cytezo.filter.filter.presentation;

import com.cytezo.domain.filter.CriteriaConfig;
import com.cytezo.domain.sold.SoldSearchCriteria;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FilterViewModel_Factory_Impl implements FilterViewModel.Factory {
  private final FilterViewModel_Factory delegateFactory;

  public FilterViewModel_Factory_Impl(FilterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilterViewModel create(CriteriaConfig config, String searchType,
      SoldSearchCriteria soldCriteria) {
    return delegateFactory.get(config, searchType, soldCriteria);
  }

  public static Provider<FilterViewModel.Factory> create(FilterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FilterViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create(delegateFactory), but the result is typed as Dagger's internal
   * Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<FilterViewModel.Factory> createFactoryProvider(
      FilterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FilterViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts FilterTracker_Factory to the FilterTracker.Factory interface, so callers obtain a tracker
 * by passing only a CriteriaConfig while the delegate fills in the injected services. Both static
 * methods wrap one adapter in an InstanceFactory, which returns that same adapter on every get.
 * They differ only in the Provider type they return.
 */
package com.cytezo.filter.filter.domain;

import com.cytezo.domain.filter.CriteriaConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FilterTracker_Factory_Impl implements FilterTracker.Factory {
  private final FilterTracker_Factory delegateFactory;

  public FilterTracker_Factory_Impl(FilterTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilterTracker create(CriteriaConfig criteriaConfig) {
    return delegateFactory.get(criteriaConfig);
  }

  public static Provider<FilterTracker.Factory> create(
      FilterTracker_Factory delegateFactory) {
    return InstanceFactory.create(new FilterTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FilterTracker.Factory> createFactoryProvider(
      FilterTracker_Factory delegateFactory) {
    return InstanceFactory.create(new FilterTracker_Factory_Impl(delegateFactory));
  }
}

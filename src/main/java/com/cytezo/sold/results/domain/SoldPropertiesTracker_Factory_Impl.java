/*
 * Adapts SoldPropertiesTracker_Factory to the SoldPropertiesTracker.Factory interface, so code can
 * ask for a tracker by passing just the search criteria. Both static methods wrap a single adapter
 * in an InstanceFactory, so every get() on the result returns that same adapter.
 */
package com.cytezo.sold.results.domain;

import com.cytezo.domain.sold.SoldSearchCriteria;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldPropertiesTracker_Factory_Impl implements SoldPropertiesTracker.Factory {
  private final SoldPropertiesTracker_Factory delegateFactory;

  public SoldPropertiesTracker_Factory_Impl(SoldPropertiesTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SoldPropertiesTracker create(SoldSearchCriteria soldSearchCriteria) {
    return delegateFactory.get(soldSearchCriteria);
  }

  public static Provider<SoldPropertiesTracker.Factory> create(
      SoldPropertiesTracker_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPropertiesTracker_Factory_Impl(delegateFactory));
  }

  // Returns the same kind of wrapped adapter as create(). It is typed as dagger.internal.Provider
  // instead of javax.inject.Provider for callers that need that type.
  public static dagger.internal.Provider<SoldPropertiesTracker.Factory> createFactoryProvider(
      SoldPropertiesTracker_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPropertiesTracker_Factory_Impl(delegateFactory));
  }
}

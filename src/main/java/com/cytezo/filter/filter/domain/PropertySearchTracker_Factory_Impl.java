/*
 * Adapts PropertySearchTracker_Factory to PropertySearchTracker.Factory: create(config) forwards
 * to the delegate's get(config). The static methods wrap one new adapter in an InstanceFactory, so
 * the resulting provider always returns that same adapter.
 */
package com.cytezo.filter.filter.domain;

import com.cytezo.filter.criteria.CriteriaConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PropertySearchTracker_Factory_Impl implements PropertySearchTracker.Factory {
  private final PropertySearchTracker_Factory delegateFactory;

  PropertySearchTracker_Factory_Impl(PropertySearchTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertySearchTracker create(CriteriaConfig config) {
    return delegateFactory.get(config);
  }

  public static Provider<PropertySearchTracker.Factory> create(
      PropertySearchTracker_Factory delegateFactory) {
    return InstanceFactory.create(new PropertySearchTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PropertySearchTracker.Factory> createFactoryProvider(
      PropertySearchTracker_Factory delegateFactory) {
    // Returns the same adapter as the static create, typed as dagger.internal.Provider rather than
    // javax.inject.Provider.
    return InstanceFactory.create(new PropertySearchTracker_Factory_Impl(delegateFactory));
  }
}

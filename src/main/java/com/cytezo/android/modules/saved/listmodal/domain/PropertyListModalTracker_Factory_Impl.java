/*
 * Exposes PropertyListModalTracker_Factory through the PropertyListModalTracker.Factory interface,
 * so callers build a tracker from a config alone. create forwards the config to the delegate,
 * which adds the injected tracking use case and dispatchers. The static methods wrap one Impl in a
 * provider of either Provider type. That interface is what PropertyListModalViewModel_Factory
 * takes a provider of.
 */
package com.cytezo.android.modules.saved.listmodal.domain;

import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PropertyListModalTracker_Factory_Impl implements PropertyListModalTracker.Factory {
  private final PropertyListModalTracker_Factory delegateFactory;

  public PropertyListModalTracker_Factory_Impl(PropertyListModalTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyListModalTracker create(PropertyListModalConfig config) {
    return delegateFactory.get(config);
  }

  /**
   * InstanceFactory returns this same Impl on every get. All users of the provider share one
   * tracker factory, yet each create call still yields a new tracker.
   */
  public static Provider<PropertyListModalTracker.Factory> create(
      PropertyListModalTracker_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyListModalTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PropertyListModalTracker.Factory> createFactoryProvider(
      PropertyListModalTracker_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyListModalTracker_Factory_Impl(delegateFactory));
  }
}

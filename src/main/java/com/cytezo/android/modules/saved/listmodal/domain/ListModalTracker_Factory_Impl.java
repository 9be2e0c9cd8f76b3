/*
 * Exposes ListModalTracker_Factory as ListModalTracker.Factory: create takes the ListModalConfig
 * and forwards it to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory, so the resulting provider returns that one adapter on every request.
 */
package com.cytezo.android.modules.saved.listmodal.domain;

import com.cytezo.android.modules.saved.listmodal.ListModalConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ListModalTracker_Factory_Impl implements ListModalTracker.Factory {
  private final ListModalTracker_Factory delegateFactory;

  ListModalTracker_Factory_Impl(ListModalTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListModalTracker create(ListModalConfig config) {
    return delegateFactory.get(config);
  }

  public static Provider<ListModalTracker.Factory> create(
      ListModalTracker_Factory delegateFactory) {
    return InstanceFactory.create(new ListModalTracker_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as the static create, but the result is typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<ListModalTracker.Factory> createFactoryProvider(
      ListModalTracker_Factory delegateFactory) {
    return InstanceFactory.create(new ListModalTracker_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts ListModalViewModel_Factory to the ListModalViewModel.Factory interface: create(config)
 * forwards to the delegate's get(config). Both static methods wrap one new adapter in an
 * InstanceFactory, so the returned provider hands back that same adapter on every request.
 */
package com.cytezo.android.modules.saved.listmodal.presentation;

import com.cytezo.android.modules.saved.listmodal.ListModalConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ListModalViewModel_Factory_Impl implements ListModalViewModel.Factory {
  private final ListModalViewModel_Factory delegateFactory;

  ListModalViewModel_Factory_Impl(ListModalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListModalViewModel create(ListModalConfig config) {
    return delegateFactory.get(config);
  }

  public static Provider<ListModalViewModel.Factory> create(ListModalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListModalViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as the static create but returns the dagger.internal.Provider type instead of
   * javax.inject.Provider, for callers that need that type.
   */
  public static dagger.internal.Provider<ListModalViewModel.Factory> createFactoryProvider(ListModalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListModalViewModel_Factory_Impl(delegateFactory));
  }
}

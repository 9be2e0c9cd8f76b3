/*
 * Adapts LocalValuationAgentsViewModel_Factory to the LocalValuationAgentsViewModel.Factory
 * interface, so callers can create the view model by passing only the three runtime arguments.
 * Both static methods wrap a new adapter in InstanceFactory, which returns a provider that yields
 * that same adapter every time. The two methods differ only in the Provider type they return:
 * javax.inject or Dagger's own.
 */
package com.cytezo.valuation.presentation.agents;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocalValuationAgentsViewModel_Factory_Impl implements LocalValuationAgentsViewModel.Factory {
  private final LocalValuationAgentsViewModel_Factory delegateFactory;

  public LocalValuationAgentsViewModel_Factory_Impl(
      LocalValuationAgentsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalValuationAgentsViewModel create(int postcodeDistrictId, String channelName,
      boolean isConsumer) {
    // Pure delegation; the district id and channel name are passed through as given, with no
    // checks here.
    return delegateFactory.get(postcodeDistrictId, channelName, isConsumer);
  }

  public static Provider<LocalValuationAgentsViewModel.Factory> create(
      LocalValuationAgentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocalValuationAgentsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LocalValuationAgentsViewModel.Factory> createFactoryProvider(
      LocalValuationAgentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocalValuationAgentsViewModel_Factory_Impl(delegateFactory));
  }
}

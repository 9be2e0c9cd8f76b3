/*
 * Adapts LocationViewModel_Factory to the LocationViewModel.Factory interface, so code holding
 * only the interface can build view models by passing a CriteriaConfig. Each create call makes a
 * new view model through the delegate.
 */
package com.cytezo.filter.location.presentation;

import com.cytezo.domain.filter.CriteriaConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationViewModel_Factory_Impl implements LocationViewModel.Factory {
  private final LocationViewModel_Factory delegateFactory;

  public LocationViewModel_Factory_Impl(LocationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationViewModel create(CriteriaConfig config) {
    // Passes the config straight through; all other dependencies are drawn from the delegate's
    // providers.
    return delegateFactory.get(config);
  }

  public static Provider<LocationViewModel.Factory> create(
      LocationViewModel_Factory delegateFactory) {
    // Wraps one adapter in a provider that returns that same adapter on every call.
    return InstanceFactory.create(new LocationViewModel_Factory_Impl(delegateFactory));
  }

  // Same as create, but typed as Dagger's own Provider instead of javax.inject.Provider.
  public static dagger.internal.Provider<LocationViewModel.Factory> createFactoryProvider(
      LocationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationViewModel_Factory_Impl(delegateFactory));
  }
}

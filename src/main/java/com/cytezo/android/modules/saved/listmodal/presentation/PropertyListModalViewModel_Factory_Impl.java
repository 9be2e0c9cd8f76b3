/*
 * Adapts PropertyListModalViewModel_Factory to the PropertyListModalViewModel.Factory interface,
 * so callers obtain a view model by passing only a PropertyListModalConfig. create forwards to the
 * delegate's get, which supplies the seven injected dependencies. The two static methods place one
 * Impl inside a provider, typed as either javax.inject.Provider or dagger.internal.Provider.
 */
package com.cytezo.android.modules.saved.listmodal.presentation;

import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PropertyListModalViewModel_Factory_Impl implements PropertyListModalViewModel.Factory {
  private final PropertyListModalViewModel_Factory delegateFactory;

  public PropertyListModalViewModel_Factory_Impl(PropertyListModalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyListModalViewModel create(PropertyListModalConfig config) {
    return delegateFactory.get(config);
  }

  /**
   * The provider from InstanceFactory returns this one Impl on every get. Callers therefore share
   * a single factory and get a new view model only from each create call.
   */
  public static Provider<PropertyListModalViewModel.Factory> create(
      PropertyListModalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyListModalViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same Impl wrapping as create, returned under the dagger.internal.Provider type.
   */
  public static dagger.internal.Provider<PropertyListModalViewModel.Factory> createFactoryProvider(
      PropertyListModalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyListModalViewModel_Factory_Impl(delegateFactory));
  }
}

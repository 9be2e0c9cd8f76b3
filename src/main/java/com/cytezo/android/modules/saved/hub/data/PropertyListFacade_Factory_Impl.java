/*
 * Adapts PropertyListFacade_Factory to the PropertyListFacade.Factory interface by forwarding
 * create(id) to the delegate's get(id).
 */
package com.cytezo.android.modules.saved.hub.data;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PropertyListFacade_Factory_Impl implements PropertyListFacade.Factory {
  private final PropertyListFacade_Factory delegateFactory;

  public PropertyListFacade_Factory_Impl(PropertyListFacade_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyListFacade create(String trackingEntryPointId) {
    return delegateFactory.get(trackingEntryPointId);
  }

  /**
   * Both static methods wrap a single new adapter in an InstanceFactory, so every get on the
   * returned provider yields that same adapter. They differ only in the Provider type they return:
   * javax.inject or dagger.internal.
   */
  public static Provider<PropertyListFacade.Factory> create(
      PropertyListFacade_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyListFacade_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PropertyListFacade.Factory> createFactoryProvider(
      PropertyListFacade_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyListFacade_Factory_Impl(delegateFactory));
  }
}

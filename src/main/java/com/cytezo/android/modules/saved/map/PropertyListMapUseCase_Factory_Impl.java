/*
 * Adapts PropertyListMapUseCase_Factory to the PropertyListMapUseCase.Factory interface by
 * forwarding each create call to the delegate's get method with the same two arguments.
 */
package com.cytezo.android.modules.saved.map;

import com.cytezo.android.modules.savedproperty.domain.track.SavedPropertiesMapUseTracker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PropertyListMapUseCase_Factory_Impl implements PropertyListMapUseCase.Factory {
  private final PropertyListMapUseCase_Factory delegateFactory;

  PropertyListMapUseCase_Factory_Impl(PropertyListMapUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyListMapUseCase create(String propertyList, SavedPropertiesMapUseTracker tracker) {
    return delegateFactory.get(propertyList, tracker);
  }

  /**
   * Both static creators wrap a new adapter in InstanceFactory, so the returned provider hands
   * back that one adapter on every get; they differ only in which Provider type they return.
   */
  public static Provider<PropertyListMapUseCase.Factory> create(
      PropertyListMapUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyListMapUseCase_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PropertyListMapUseCase.Factory> createFactoryProvider(
      PropertyListMapUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyListMapUseCase_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts PropertyDetailsTracker_Factory to the PropertyDetailsTracker.Factory interface. Its
 * create(info) forwards straight to the delegate's get, so every call yields a new tracker built
 * from freshly resolved providers.
 */
package com.cytezo.android.modules.property.domain.track;

import com.cytezo.domain.property.PropertyDetailsInfo;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * A proxy factory that makes it easy to bind {@link PropertyDetailsTracker.Factory} to
 * {@link PropertyDetailsTracker}.
 */
@SuppressWarnings("unchecked")
public final class PropertyDetailsTracker_Factory_Impl implements PropertyDetailsTracker.Factory {
  private final PropertyDetailsTracker_Factory delegateFactory;

  public PropertyDetailsTracker_Factory_Impl(PropertyDetailsTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyDetailsTracker create(PropertyDetailsInfo propertyDetailsInfo) {
    return delegateFactory.get(propertyDetailsInfo);
  }

  public static Provider<PropertyDetailsTracker.Factory> create(
      PropertyDetailsTracker_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, so every get on the returned provider yields
    // this same adapter object. This overload is typed as the javax.inject Provider.
    return InstanceFactory.create(new PropertyDetailsTracker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<PropertyDetailsTracker.Factory> createFactoryProvider(
      PropertyDetailsTracker_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyDetailsTracker_Factory_Impl(delegateFactory));
  }
}

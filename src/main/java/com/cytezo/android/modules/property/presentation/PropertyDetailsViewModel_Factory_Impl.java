/*
 * Adapts PropertyDetailsViewModel_Factory to the PropertyDetailsViewModel.Factory interface. Its
 * create(id, query) forwards both values unchanged to the delegate's get, so every call produces a
 * new view model with freshly resolved dependencies.
 */
package com.cytezo.android.modules.property.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * A proxy factory that makes it easy to bind {@link PropertyDetailsViewModel.Factory} to
 * {@link PropertyDetailsViewModel}.
 */
@SuppressWarnings("unchecked")
public final class PropertyDetailsViewModel_Factory_Impl implements PropertyDetailsViewModel.Factory {
  private final PropertyDetailsViewModel_Factory delegateFactory;

  public PropertyDetailsViewModel_Factory_Impl(PropertyDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyDetailsViewModel create(long previousDestinationId, String previousSearchQuery) {
    return delegateFactory.get(previousDestinationId, previousSearchQuery);
  }

  public static Provider<PropertyDetailsViewModel.Factory> create(
      PropertyDetailsViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned javax.inject
    // provider yields the same adapter object.
    return InstanceFactory.create(new PropertyDetailsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's Provider for callers that require that interface.
   */
  public static dagger.internal.Provider<PropertyDetailsViewModel.Factory> createFactoryProvider(
      PropertyDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyDetailsViewModel_Factory_Impl(delegateFactory));
  }
}

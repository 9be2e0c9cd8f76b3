/*
 * Adapts PropertyNoteUseCase_Factory to the PropertyNoteUseCase.Factory interface. Its
 * create(property) forwards to the delegate's get, so each call builds a new use case with note
 * data freshly taken from the delegate's provider.
 */
package com.cytezo.android.modules.property.domain.usecase;

import com.cytezo.domain.property.Property;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * A proxy factory that makes it easy to bind {@link PropertyNoteUseCase.Factory} to
 * {@link PropertyNoteUseCase}.
 */
@SuppressWarnings("unchecked")
public final class PropertyNoteUseCase_Factory_Impl implements PropertyNoteUseCase.Factory {
  private final PropertyNoteUseCase_Factory delegateFactory;

  public PropertyNoteUseCase_Factory_Impl(PropertyNoteUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyNoteUseCase create(Property property) {
    return delegateFactory.get(property);
  }

  public static Provider<PropertyNoteUseCase.Factory> create(
      PropertyNoteUseCase_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so the returned javax.inject provider hands back the
    // same object on every get.
    return InstanceFactory.create(new PropertyNoteUseCase_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create, except the return type is Dagger's Provider.
   */
  public static dagger.internal.Provider<PropertyNoteUseCase.Factory> createFactoryProvider(
      PropertyNoteUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyNoteUseCase_Factory_Impl(delegateFactory));
  }
}

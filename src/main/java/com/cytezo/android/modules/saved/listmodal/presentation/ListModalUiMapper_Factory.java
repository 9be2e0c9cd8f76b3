/*
 * Supplies ListModalUiMapper objects for dependency injection. Each get call resolves a
 * PropertyListMapperUi from the stored provider and passes it to newInstance, so every call builds
 * a new mapper even when the provider returns a shared dependency.
 */
package com.cytezo.android.modules.saved.listmodal.presentation;

import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListModalUiMapper_Factory implements Factory<ListModalUiMapper> {
  private final Provider<PropertyListMapperUi> propertyListMapperUiProvider;

  public ListModalUiMapper_Factory(Provider<PropertyListMapperUi> propertyListMapperUiProvider) {
    this.propertyListMapperUiProvider = propertyListMapperUiProvider;
  }

  @Override
  public ListModalUiMapper get() {
    return newInstance(propertyListMapperUiProvider.get());
  }

  public static ListModalUiMapper_Factory create(
      Provider<PropertyListMapperUi> propertyListMapperUiProvider) {
    return new ListModalUiMapper_Factory(propertyListMapperUiProvider);
  }

  /**
   * Lets code that already holds a PropertyListMapperUi build the mapper directly, without going
   * through a provider.
   */
  public static ListModalUiMapper newInstance(PropertyListMapperUi propertyListMapperUi) {
    return new ListModalUiMapper(propertyListMapperUi);
  }
}
